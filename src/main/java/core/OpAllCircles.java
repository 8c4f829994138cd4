package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllCircles extends ScriptOperator {
    public OpAllCircles(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
