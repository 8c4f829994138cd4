package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpErr extends ScriptOperator {
    public OpErr(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
