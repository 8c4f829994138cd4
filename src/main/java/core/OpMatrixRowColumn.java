package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMatrixRowColumn extends ScriptOperator {
    public OpMatrixRowColumn(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
