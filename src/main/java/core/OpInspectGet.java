/*
 * Same as OpInspect; two arguments read one attribute there.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpInspectGet extends OpInspect {
    public OpInspectGet(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
