package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDegree extends ScriptOperator {
    public OpDegree(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
