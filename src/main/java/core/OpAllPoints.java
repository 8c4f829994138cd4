/*
 * Lists the construction's points by narrowing the inherited kind.
 */
package core;

import de.telnetec.geometry.PGPoint;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllPoints extends OpAllElements {
    public OpAllPoints(CindyScriptCompiler compiler) {
        super(compiler);
        kind = PGPoint.class;
    }
}
