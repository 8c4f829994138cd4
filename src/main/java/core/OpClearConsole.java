package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpClearConsole extends ScriptOperator {
    public OpClearConsole(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
