package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** "!x": the left side is empty. */
public class OpExclamation extends OpNot {
    public OpExclamation(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
