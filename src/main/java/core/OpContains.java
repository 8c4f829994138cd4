package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpContains extends ScriptOperator {
    public OpContains(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
