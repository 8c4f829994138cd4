package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAmsData extends ScriptOperator {
    public OpAmsData(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
