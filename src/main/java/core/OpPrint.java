/*
 * Formats the first argument with the dispatcher's format settings and passes it, followed by the
 * suffix end, to the kernel's print.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** print(x) on the console; println adds a newline. */
public class OpPrint extends ScriptFunction {
    public OpPrint(CindyScriptCompiler compiler) {
        super(compiler);
    }

    /**
     * Suffix added after the text; empty here, and subclasses set it in their constructor.
     */
    protected String end = "";

    public MathValue evaluate() {
        // With no arguments only the suffix is printed.
        compiler.getKernel().print((arguments.length > 0 ? evaluateArgument(arguments[0]).format(compiler.dispatcher.formatSettings) : "") + end);
        return UndefinedValue.VALUE;
    }
}
