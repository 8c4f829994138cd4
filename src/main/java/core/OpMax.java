package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMax extends ScriptOperator {
    public OpMax(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
