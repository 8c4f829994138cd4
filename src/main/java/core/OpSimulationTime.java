package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSimulationTime extends ScriptOperator {
    public OpSimulationTime(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
