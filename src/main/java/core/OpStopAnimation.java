package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpStopAnimation extends ScriptOperator {
    public OpStopAnimation(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
