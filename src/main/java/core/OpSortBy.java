/*
 * Adds nothing to OpSort; this name sorts exactly the same way.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSortBy extends OpSort {
    public OpSortBy(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
