/*
 * Narrows OpIsGeometric's test to PGConic instances through kind.
 */
package core;

import de.telnetec.geometry.PGConic;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsConic extends OpIsGeometric {
    public OpIsConic(CindyScriptCompiler compiler) {
        super(compiler);
        kind = PGConic.class;
    }
}
