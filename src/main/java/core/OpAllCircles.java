/*
 * Lists the construction's circles by narrowing the inherited kind.
 */
package core;

import de.telnetec.geometry.PGCircle;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllCircles extends OpAllElements {
    public OpAllCircles(CindyScriptCompiler compiler) {
        super(compiler);
        kind = PGCircle.class;
    }
}
