/*
 * Real arcsin for real arguments in [-1, 1]; complex arcsin elsewhere.
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpArcsin extends ValueFunction {
    public OpArcsin(CindyScriptCompiler compiler) {
        super(compiler, a -> real(a[0], Math::asin, z -> arcsin(z)));
    }
}
