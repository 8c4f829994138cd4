package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDrawField extends ScriptOperator {
    public OpDrawField(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
