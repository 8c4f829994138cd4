package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIdentical extends ScriptOperator {
    public OpIdentical(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
