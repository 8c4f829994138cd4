/*
 * Adds nothing to OpMapProjective; it builds the same map from the vectors.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMapTranslation extends OpMapProjective {
    public OpMapTranslation(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
