package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPairs extends ScriptOperator {
    public OpPairs(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
