/*
 * Lists the construction's lines by narrowing the inherited kind.
 */
package core;

import de.telnetec.geometry.PGLine;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllLines extends OpAllElements {
    public OpAllLines(CindyScriptCompiler compiler) {
        super(compiler);
        kind = PGLine.class;
    }
}
