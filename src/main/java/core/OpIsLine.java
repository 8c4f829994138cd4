/*
 * Narrows OpIsGeometric's test to PGLine instances through kind.
 */
package core;

import de.telnetec.geometry.PGLine;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsLine extends OpIsGeometric {
    public OpIsLine(CindyScriptCompiler compiler) {
        super(compiler);
        kind = PGLine.class;
    }
}
