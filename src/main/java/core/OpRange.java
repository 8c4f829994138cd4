package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRange extends ScriptOperator {
    public OpRange(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
