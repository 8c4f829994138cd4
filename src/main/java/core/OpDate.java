/*
 * Reads today's date from the system clock in the default time zone and returns [year, month, day]
 * with months counted from 1.
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.time.LocalDate;

public class OpDate extends ValueFunction {
    public OpDate(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            LocalDate d = LocalDate.now();
            return ListValue.of(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        });
    }
}
