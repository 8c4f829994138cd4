package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetBasisFourPoints extends ScriptOperator {
    public OpSetBasisFourPoints(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
