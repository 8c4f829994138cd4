/*
 * Lists the construction's conics by narrowing the inherited kind.
 */
package core;

import de.telnetec.geometry.PGConic;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllConics extends OpAllElements {
    public OpAllConics(CindyScriptCompiler compiler) {
        super(compiler);
        kind = PGConic.class;
    }
}
