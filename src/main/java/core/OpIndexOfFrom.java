/*
 * Adds nothing to OpIndexOf, which already takes an optional starting place.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIndexOfFrom extends OpIndexOf {
    public OpIndexOfFrom(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
