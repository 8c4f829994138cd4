package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpArccos extends ScriptOperator {
    public OpArccos(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
