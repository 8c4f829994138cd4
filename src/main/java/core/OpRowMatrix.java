package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRowMatrix extends ScriptOperator {
    public OpRowMatrix(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
