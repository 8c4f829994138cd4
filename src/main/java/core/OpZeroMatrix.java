package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpZeroMatrix extends ScriptOperator {
    public OpZeroMatrix(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
