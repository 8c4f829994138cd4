/*
 * Lists the construction's segments by narrowing the inherited kind.
 */
package core;

import de.telnetec.geometry.PGSegment;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllSegments extends OpAllElements {
    public OpAllSegments(CindyScriptCompiler compiler) {
        super(compiler);
        kind = PGSegment.class;
    }
}
