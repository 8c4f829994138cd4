package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpClear extends ScriptOperator {
    public OpClear(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
