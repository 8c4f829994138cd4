/*
 * Returns the sine of the first argument, passing real both Math.sin and a complex sine.
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSin extends ValueFunction {
    public OpSin(CindyScriptCompiler compiler) {
        super(compiler, a -> real(a[0], Math::sin, z -> sin(z)));
    }
}
