package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGreater extends ScriptOperator {
    public OpGreater(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
