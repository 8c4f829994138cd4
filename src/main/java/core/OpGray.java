/*
 * Repeats one intensity in all three colour channels, so 0.5 gives [0.5, 0.5, 0.5].
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGray extends ValueFunction {
    public OpGray(CindyScriptCompiler compiler) {
        super(compiler, a -> ListValue.of(number(a[0]), number(a[0]), number(a[0])));
    }
}
