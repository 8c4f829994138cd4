/*
 * A numeric literal, parsed once from its digits and evaluated as a real complex number.
 */
package core;

import app.editor.MathValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class NumberNode extends Node {
    private double value;

    public NumberNode(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public void setValue(String digits) {
        // A lone "." parses as 0; any other invalid string makes parseDouble throw
        // NumberFormatException.
        value = Double.parseDouble(digits.equals(".") ? "0" : digits);
    }

    public MathValue evaluate() {
        return new Complex(value, 0);
    }
}
