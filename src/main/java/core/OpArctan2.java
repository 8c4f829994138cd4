package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpArctan2 extends ScriptOperator {
    public OpArctan2(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
