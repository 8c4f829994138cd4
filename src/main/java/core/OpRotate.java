package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRotate extends ScriptOperator {
    public OpRotate(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
