package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMapSimilarity extends ScriptOperator {
    public OpMapSimilarity(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
