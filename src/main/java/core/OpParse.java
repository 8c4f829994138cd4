/*
 * Compiles the string argument under the label "parse" on every call, then evaluates the result at
 * once and returns its value.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptTerm;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** parse(text): runs the text as a script. */
public class OpParse extends ScriptFunction {
    public OpParse(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue code = evaluateArgument(arguments[0]);
        // A non-string is not converted to text; it flags an argument error and gives undefined.
        if (code.getType() != ScriptTerm.STRING) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        return compiler.compile(code.asString(), "parse").evaluate();
    }
}
