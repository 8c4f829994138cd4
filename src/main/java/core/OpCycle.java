package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * OpConsecutive in closed form, so the last element pairs with the first.
 */
public class OpCycle extends OpConsecutive {
    public OpCycle(CindyScriptCompiler compiler) {
        super(compiler, true);
    }
}
