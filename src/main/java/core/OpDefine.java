package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDefine extends ScriptOperator {
    public OpDefine(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
