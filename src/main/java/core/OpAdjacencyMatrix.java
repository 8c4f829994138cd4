package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAdjacencyMatrix extends ScriptOperator {
    public OpAdjacencyMatrix(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
