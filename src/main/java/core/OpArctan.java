package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpArctan extends ScriptOperator {
    public OpArctan(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
