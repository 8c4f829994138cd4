package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDrawCurves extends ScriptOperator {
    public OpDrawCurves(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
