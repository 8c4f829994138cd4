/*
 * Keeps the current value unless order ranks it above the next one, so ties keep the earlier
 * value.
 */
package core;

import app.editor.ListFold;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMin extends ListFold {
    public OpMin(CindyScriptCompiler compiler) {
        super(compiler, (x, y) -> order(x, y) > 0 ? y : x, UndefinedValue.VALUE);
    }
}
