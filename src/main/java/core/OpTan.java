/*
 * Returns the tangent: real receives Math.tan and, for complex input, sin(z) divided by cos(z).
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTan extends ValueFunction {
    public OpTan(CindyScriptCompiler compiler) {
        super(compiler, a -> real(a[0], Math::tan, z -> sin(z).div(cos(z))));
    }
}
