package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlmostGreater extends ScriptOperator {
    public OpAlmostGreater(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
