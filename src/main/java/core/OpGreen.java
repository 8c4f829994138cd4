/*
 * A colour with only the green channel set, so 0.8 gives [0, 0.8, 0].
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGreen extends ValueFunction {
    public OpGreen(CindyScriptCompiler compiler) {
        super(compiler, a -> ListValue.of(0, number(a[0]), 0));
    }
}
