package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlpha extends ScriptOperator {
    public OpAlpha(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
