/*
 * Narrows OpIsGeometric's test to PGPoint instances through kind.
 */
package core;

import de.telnetec.geometry.PGPoint;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsPoint extends OpIsGeometric {
    public OpIsPoint(CindyScriptCompiler compiler) {
        super(compiler);
        kind = PGPoint.class;
    }
}
