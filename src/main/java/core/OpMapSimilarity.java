/*
 * Computes the same map as OpMapProjective from the source and image vectors.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMapSimilarity extends OpMapProjective {
    public OpMapSimilarity(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
