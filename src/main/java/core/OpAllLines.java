package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllLines extends ScriptOperator {
    public OpAllLines(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
