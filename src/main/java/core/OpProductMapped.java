/*
 * Adds only a constructor; everything comes from OpProduct and ListFold.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpProductMapped extends OpProduct {
    public OpProductMapped(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
