package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTextColor extends ScriptOperator {
    public OpTextColor(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
