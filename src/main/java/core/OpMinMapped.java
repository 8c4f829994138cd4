package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMinMapped extends ScriptOperator {
    public OpMinMapped(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
