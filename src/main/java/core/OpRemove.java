package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRemove extends ScriptOperator {
    public OpRemove(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
