package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpProductMapped extends ScriptOperator {
    public OpProductMapped(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
