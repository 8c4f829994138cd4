package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDrawTable extends ScriptOperator {
    public OpDrawTable(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
