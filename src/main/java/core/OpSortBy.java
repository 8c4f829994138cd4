package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSortBy extends ScriptOperator {
    public OpSortBy(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
