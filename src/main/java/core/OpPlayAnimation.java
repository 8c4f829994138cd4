package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPlayAnimation extends ScriptOperator {
    public OpPlayAnimation(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
