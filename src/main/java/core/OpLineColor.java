package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLineColor extends ScriptOperator {
    public OpLineColor(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
