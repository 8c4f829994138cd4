package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpResetClock extends ScriptOperator {
    public OpResetClock(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
