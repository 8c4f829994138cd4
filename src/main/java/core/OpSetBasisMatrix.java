package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetBasisMatrix extends ScriptOperator {
    public OpSetBasisMatrix(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
