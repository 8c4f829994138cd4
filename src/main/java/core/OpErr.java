/*
 * Formats the argument with the dispatcher's format settings and reports it through the kernel's
 * reportError.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** err(x): x on the console, in red. */
public class OpErr extends ScriptFunction {
    public OpErr(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        compiler.getKernel().reportError(evaluateArgument(arguments[0]).format(compiler.dispatcher.formatSettings));
        // Unlike assert, it always reports, and it always yields undefined.
        return UndefinedValue.VALUE;
    }
}
