package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpInspectInfo extends ScriptOperator {
    public OpInspectInfo(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
