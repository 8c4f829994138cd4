package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSort extends ScriptOperator {
    public OpSort(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
