package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDraw extends ScriptOperator {
    public OpDraw(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
