package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpCycle extends ScriptOperator {
    public OpCycle(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
