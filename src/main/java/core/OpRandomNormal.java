package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRandomNormal extends ScriptOperator {
    public OpRandomNormal(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
