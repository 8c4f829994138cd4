package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpImport extends ScriptOperator {
    public OpImport(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
