/*
 * Adds only a constructor; everything comes from OpProduct and ListFold.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpProductMappedVar extends OpProduct {
    public OpProductMappedVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
