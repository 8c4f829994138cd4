package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsConic extends ScriptOperator {
    public OpIsConic(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
