package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSimulation extends ScriptOperator {
    public OpSimulation(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
