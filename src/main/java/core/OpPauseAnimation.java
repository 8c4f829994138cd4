package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPauseAnimation extends ScriptOperator {
    public OpPauseAnimation(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
