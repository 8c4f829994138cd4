package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpInspect extends ScriptOperator {
    public OpInspect(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
