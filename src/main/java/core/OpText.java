package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpText extends ScriptOperator {
    public OpText(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
