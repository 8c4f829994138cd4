package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpUndefine extends ScriptOperator {
    public OpUndefine(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
