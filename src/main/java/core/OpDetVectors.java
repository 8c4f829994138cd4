package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDetVectors extends ScriptOperator {
    public OpDetVectors(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
