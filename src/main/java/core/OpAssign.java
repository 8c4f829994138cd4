package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAssign extends ScriptOperator {
    public OpAssign(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
