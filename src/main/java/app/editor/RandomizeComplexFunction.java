/*
 * Sets a complex value to random whole numbers below a bound, each part on its own.
 */
package app.editor;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class RandomizeComplexFunction extends ComplexFunction {

	public RandomizeComplexFunction(CindyScriptCompiler compiler) {
		super(compiler);
	}
	
	public void randomize(Complex value, Complex bound) {
		// TODO is towards zero correct?
		double re;
		// Bounds are cast to int, which drops the fraction. A bound of 5.9 + 0.5i gives a real
		// part from 0 to 4 and an imaginary part of 0, since a bound under 1 gives 0.
		if ((int) bound.real > 0) {
			re = ScriptUtil.random
					.nextInt((int) bound.real);
		} else {
			re = 0;
		}
		double im;
		if ((int) bound.imag > 0) {
			im = ScriptUtil.random
					.nextInt((int) bound.imag);
		} else {
			im = 0;
		}
		// install new value
		value.set(re, im);

	}
}
