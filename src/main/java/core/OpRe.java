package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRe extends ScriptOperator {
    public OpRe(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
