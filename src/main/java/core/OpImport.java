/*
 * Adds nothing to OpLoad, which acts by functionName; any unlisted name compiles and runs the
 * file.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpImport extends OpLoad {
    public OpImport(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
