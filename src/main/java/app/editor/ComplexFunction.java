/*
 * Script function of one argument. evaluate flags an argument error and returns undefined unless
 * the argument is a number. Otherwise it lets the subclass's randomize fill a fresh Complex, with
 * the argument as the bound, and returns that Complex.
 */
package app.editor;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/** A function of one number whose result is computed into a new number. */
public abstract class ComplexFunction extends ScriptFunction {
    public ComplexFunction(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public abstract void randomize(Complex value, Complex bound);

    public ScriptValue evaluate() {
        ScriptValue argument = evaluateArgument(arguments[0]);
        if (argument.getType() != ScriptTerm.NUMBER) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        Complex value = new Complex();
        randomize(value, (Complex) argument);
        return value;
    }
}
