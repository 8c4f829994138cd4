/*
 * Narrows OpIsGeometric's test by setting kind to PGCircle after the parent constructor runs.
 */
package core;

import de.telnetec.geometry.PGCircle;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsCircle extends OpIsGeometric {
    public OpIsCircle(CindyScriptCompiler compiler) {
        super(compiler);
        kind = PGCircle.class;
    }
}
