package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpReverse extends ScriptOperator {
    public OpReverse(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
