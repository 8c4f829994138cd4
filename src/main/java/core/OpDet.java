package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDet extends ScriptOperator {
    public OpDet(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
