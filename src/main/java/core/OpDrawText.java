package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDrawText extends ScriptOperator {
    public OpDrawText(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
