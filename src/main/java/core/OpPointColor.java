package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPointColor extends ScriptOperator {
    public OpPointColor(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
