package core;

import app.editor.StringValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import org.apache.commons.math3.fraction.Fraction;

/** A short closed form of a real number: a fraction, the square root of one, or one times pi. */
public class OpGuess extends ValueFunction {
    public OpGuess(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            double x = number(a[0]);
            double[] forms = {Math.abs(x), x * x, Math.abs(x) / Math.PI};
            for (int k = 0; k < forms.length; k++) {
                try {
                    Fraction f = new Fraction(forms[k], 1e-9 * Math.max(1, forms[k]), 100);
                    String s = f.getNumerator() + (f.getDenominator() == 1 ? "" : "/" + f.getDenominator());
                    if (f.getDenominator() <= 1000) {
                        s = k == 0 ? s : k == 1 ? "sqrt(" + s + ")" : s.equals("1") ? "pi" : s + "*pi";
                        return new StringValue((x < 0 ? "-" : "") + s);
                    }
                } catch (RuntimeException e) {
                    // no fraction with a small denominator
                }
            }
            return new StringValue(a[0].asString());
        });
    }
}
