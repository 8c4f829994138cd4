package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLessEqual extends ScriptOperator {
    public OpLessEqual(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
