package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpHermitianProduct extends ScriptOperator {
    public OpHermitianProduct(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
