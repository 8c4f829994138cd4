package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTriples extends ScriptOperator {
    public OpTriples(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
