/*
 * Builds the colour triple [x, 0, 0] from the number helper's reading of the argument.
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRed extends ValueFunction {
    public OpRed(CindyScriptCompiler compiler) {
        super(compiler, a -> ListValue.of(number(a[0]), 0, 0));
    }
}
