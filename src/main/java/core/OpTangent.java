package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTangent extends ScriptOperator {
    public OpTangent(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
