package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPrint extends ScriptOperator {
    public OpPrint(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
