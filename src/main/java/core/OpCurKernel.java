package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpCurKernel extends ScriptOperator {
    public OpCurKernel(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
