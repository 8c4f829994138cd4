/*
 * Same as OpInspect; a third argument makes it set the attribute.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpInspectSet extends OpInspect {
    public OpInspectSet(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
