package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsSun extends ScriptOperator {
    public OpIsSun(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
