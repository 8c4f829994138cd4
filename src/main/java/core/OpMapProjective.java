/*
 * Splits the vectors into sources and images of equal count and returns ConicMath's map between
 * them as a value.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

import java.util.Arrays;

public class OpMapProjective extends VectorFunction {
    public OpMapProjective(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        // sources first, then their images
        int n = v.length / 2;
        // With an odd count, n rounds down and the last vector is ignored; eight vectors give four
        // pairs.
        return ConicMath.map(Arrays.copyOf(v, n), Arrays.copyOfRange(v, n, 2 * n)).toValue();
    }
}
