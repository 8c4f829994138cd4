package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpColorPlot extends ScriptOperator {
    public OpColorPlot(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
