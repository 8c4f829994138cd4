/*
 * Gathers the state of one open document, including the construction, exercise, script store,
 * compilers, board and listener lists, all created when the Dispatcher is built. Compilers join
 * through register, and the first one registered serves as the default. fireTitleChanged notifies
 * the title listeners first and then the language listeners.
 */
package de.telnetec.ports;

import app.editor.Document;
import app.editor.Exercise;
import app.editor.LanguageListener;
import app.editor.MainWindow;
import app.editor.ScriptCompiler;
import app.editor.ScriptStore;
import app.editor.TitleListener;
import app.editor.UpdateQueue;

import core.Board;
import core.Construction;

import de.telnetec.api.DrawBuffer;
import de.telnetec.controls.FunctionRegistry;
import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.Vector;

/** Holds the open document and everything that works on it: compilers, scripts, board, queues. */
public class Dispatcher {
    /**
     * Static, so every Dispatcher shares one queue; eventQueue names the same object.
     */
    public static final UpdateQueue updateQueue = new UpdateQueue();
    public static final UpdateQueue eventQueue = updateQueue;
    public final Document document = new Document();
    public final DrawBuffer drawBuffer = new DrawBuffer();
    public final Board board;
    public MainWindow viewer;
    /** Decimals that the shell shows. */
    public int formatSettings = 4;
    public boolean dirty;
    /**
     * Field initializers run in order before the constructor body, so these objects receive this
     * while board is still unset.
     */
    public final FunctionRegistry functions = new FunctionRegistry(this);
    private final Exercise exercise = new Exercise(document);
    private final Construction construction = new Construction();
    private final ScriptStore scriptStore = new ScriptStore(this);
    private final Vector<ScriptCompiler> compilers = new Vector<>();
    private final Vector<LanguageListener> languageListeners = new Vector<>();
    private final Vector<TitleListener> titleListeners = new Vector<>();

    public Dispatcher() {
        board = new Board(this);
        // Registering here guarantees a first compiler for getCompiler to fall back to.
        register(new CindyScriptCompiler());
    }

    public void register(ScriptCompiler compiler) {
        compiler.setDispatcher(this);
        compilers.add(compiler);
        scriptStore.addCompiler(compiler);
    }

    /** The compiler of that class name, else the default one. */
    public ScriptCompiler getCompiler(String name) {
        for (ScriptCompiler compiler : compilers) {
            if (compiler.getName().equals(name)) {
                return compiler;
            }
        }
        // A null or unknown name, as executeScript passes, returns the first registered compiler.
        return compilers.firstElement();
    }

    public Vector getCompilers() {
        // This is the live list and not a copy; adding to it directly bypasses the script store.
        return compilers;
    }

    public Construction getConstruction() {
        return construction;
    }

    public ScriptStore getScriptStore() {
        return scriptStore;
    }

    public Exercise getExercise() {
        return exercise;
    }

    /** The title of a window of this document. */
    public String getTitle(String window) {
        // For example, window "Exercise editor" with document name "c" gives "Exercise editor -
        // c".
        return window + " - " + document.name;
    }

    public String getWindowTitle(String window) {
        return getTitle(window);
    }

    public void addLanguageListener(LanguageListener l) {
        languageListeners.add(l);
    }

    public void addTitleListener(TitleListener l) {
        titleListeners.add(l);
    }

    /** Tells the windows that the document's name changed. */
    public void fireTitleChanged() {
        for (TitleListener l : titleListeners) {
            l.updateTitle(this);
        }
        for (LanguageListener l : languageListeners) {
            l.languageChanged(this);
        }
    }

    public void executeScript(String code, String name) {
        // Compiles with the default compiler and evaluates at once; the result is discarded.
        getCompiler(null).compile(code, name).evaluate();
    }
}
