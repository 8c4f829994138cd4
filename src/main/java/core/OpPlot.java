package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPlot extends ScriptOperator {
    public OpPlot(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
