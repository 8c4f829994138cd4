/*
 * Passes the argument to real together with a double logarithm and a complex one.
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLog extends ValueFunction {
    public OpLog(CindyScriptCompiler compiler) {
        super(compiler, a -> real(a[0], Math::log, z -> log(z)));
    }
}
