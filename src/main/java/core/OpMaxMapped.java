package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMaxMapped extends ScriptOperator {
    public OpMaxMapped(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
