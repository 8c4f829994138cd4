package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpOpenUrl extends ScriptOperator {
    public OpOpenUrl(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
