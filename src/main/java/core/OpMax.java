/*
 * Keeps the current value unless order ranks it below the next one, so ties keep the earlier
 * value.
 */
package core;

import app.editor.ListFold;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMax extends ListFold {
    public OpMax(CindyScriptCompiler compiler) {
        super(compiler, (x, y) -> order(x, y) < 0 ? y : x, UndefinedValue.VALUE);
    }
}
