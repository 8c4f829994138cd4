package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlmostLess extends ScriptOperator {
    public OpAlmostLess(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
