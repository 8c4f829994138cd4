package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLine extends ScriptOperator {
    public OpLine(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
