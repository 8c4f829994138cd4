package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpArcsin extends ScriptOperator {
    public OpArcsin(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
