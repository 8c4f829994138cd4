/*
 * Returns the seconds since OpResetClock.start as a real Complex at millisecond resolution; 1500
 * ms gives 1.5.
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpSeconds extends ValueFunction {
    public OpSeconds(CindyScriptCompiler compiler) {
        super(compiler, a -> new Complex((System.currentTimeMillis() - OpResetClock.start) / 1000.0, 0));
    }
}
