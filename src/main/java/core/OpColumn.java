package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpColumn extends ScriptOperator {
    public OpColumn(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
