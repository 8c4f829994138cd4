package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSubstring extends ScriptOperator {
    public OpSubstring(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
