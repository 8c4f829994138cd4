package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlmostLessEqual extends ScriptOperator {
    public OpAlmostLessEqual(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
