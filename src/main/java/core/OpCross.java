package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpCross extends ScriptOperator {
    public OpCross(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
