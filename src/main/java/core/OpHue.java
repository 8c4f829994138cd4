/*
 * Turns a hue into RGB at full saturation and brightness. Only the fractional part counts, so 0
 * and 1 both give red [1, 0, 0].
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.awt.Color;

public class OpHue extends ValueFunction {
    public OpHue(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            float[] c = Color.getHSBColor((float) number(a[0]), 1, 1).getRGBColorComponents(null);
            return ListValue.of(c[0], c[1], c[2]);
        });
    }
}
