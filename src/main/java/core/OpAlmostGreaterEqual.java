package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlmostGreaterEqual extends ScriptOperator {
    public OpAlmostGreaterEqual(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
