package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetBasisTwoPoints extends ScriptOperator {
    public OpSetBasisTwoPoints(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
