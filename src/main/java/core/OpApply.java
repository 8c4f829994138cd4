package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** apply(list, expr), apply(list, var, expr): the list of the values of expr. */
public class OpApply extends OpForall {
    public OpApply(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
