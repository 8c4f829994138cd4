package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPlotVar extends ScriptOperator {
    public OpPlotVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
