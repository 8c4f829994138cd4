package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Asks the kernel to empty its console, then yields undefined; neither the scope nor the board is
 * touched.
 */
public class OpClearConsole extends ScriptFunction {
    public OpClearConsole(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        compiler.getKernel().clearConsole();
        return UndefinedValue.VALUE;
    }
}
