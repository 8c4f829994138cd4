package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPerpThrough extends ScriptOperator {
    public OpPerpThrough(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
