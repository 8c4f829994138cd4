package app.editor;

import core.Formula;

import de.telnetec.ports.Dispatcher;

import javax.swing.JTextPane;

/** A script language the program knows; getName() is its class name. */
public abstract class ScriptCompiler {
    public Dispatcher dispatcher;
    public boolean shellMode;
    public boolean echoEnabled;

    public void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public String getName() {
        return getClass().getName();
    }

    public String toString() {
        return getLanguage();
    }

    public void setShellMode(boolean shellMode) {
        this.shellMode = shellMode;
    }

    public void setEchoEnabled(boolean echoEnabled) {
        this.echoEnabled = echoEnabled;
    }

    /** The script console, where errors and printed text go. */
    public ScriptStore getKernel() {
        return dispatcher.getScriptStore();
    }

    public abstract String getLanguage();

    public abstract Formula compile(String code, String context);

    public abstract ScriptChecker createChecker(JTextPane textArea);
}
