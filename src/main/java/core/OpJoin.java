/*
 * Reuses OpMeet's cross product, so the line through two points is computed the same way.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpJoin extends OpMeet {
    public OpJoin(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
