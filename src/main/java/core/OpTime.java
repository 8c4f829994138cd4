/*
 * Returns the current local time as a list of hour, minute, second and millisecond.
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.time.LocalTime;

public class OpTime extends ValueFunction {
    public OpTime(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            LocalTime t = LocalTime.now();
            // Integer division turns nanoseconds into milliseconds, so 250,400,000 ns gives 250.
            return ListValue.of(t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 1000000);
        });
    }
}
