package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpNotEqual extends ScriptOperator {
    public OpNotEqual(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
