package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIf extends ScriptOperator {
    public OpIf(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
