package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIm extends ScriptOperator {
    public OpIm(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
