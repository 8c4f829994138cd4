package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSqrt extends ScriptOperator {
    public OpSqrt(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
