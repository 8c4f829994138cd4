package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpZeroVector extends ScriptOperator {
    public OpZeroVector(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
