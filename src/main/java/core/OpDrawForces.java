package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDrawForces extends ScriptOperator {
    public OpDrawForces(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
