/*
 * Both arguments are cast to lists whose entries are Complex values.
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/** The sum of x_i times the conjugate of y_i. */
public class OpHermitianProduct extends ValueFunction {
    public OpHermitianProduct(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            ListValue x = (ListValue) a[0];
            ListValue y = (ListValue) a[1];
            Complex sum = new Complex();
            // The loop runs to the longer length, so both lists need equal length. Example: x =
            // [i] and y = [i] add i·(−i) = 1.
            for (int i = 0; i < x.size() || i < y.size(); i++) {
                Complex b = (Complex) y.get(i);
                sum = sum.add(((Complex) x.get(i)).mult(new Complex(b.real, -b.imag)));
            }
            return sum;
        });
    }
}
