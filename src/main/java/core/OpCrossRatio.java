package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpCrossRatio extends ScriptOperator {
    public OpCrossRatio(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
