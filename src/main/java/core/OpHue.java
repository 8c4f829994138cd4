package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpHue extends ScriptOperator {
    public OpHue(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
