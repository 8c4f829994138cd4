package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetBasisThreePoints extends ScriptOperator {
    public OpSetBasisThreePoints(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
