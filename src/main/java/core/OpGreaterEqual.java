package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGreaterEqual extends ScriptOperator {
    public OpGreaterEqual(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
