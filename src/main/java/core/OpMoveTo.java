package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMoveTo extends ScriptOperator {
    public OpMoveTo(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
