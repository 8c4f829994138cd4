/*
 * Holds the clock start that OpSeconds measures from, and resets it to the current time when
 * called.
 */
package core;

import app.editor.UndefinedValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpResetClock extends ValueFunction {
    /**
     * Static, so all instances share one start, first set when the class loads.
     */
    public static long start = System.currentTimeMillis();

    public OpResetClock(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            start = System.currentTimeMillis();
            return UndefinedValue.VALUE;
        });
    }
}
