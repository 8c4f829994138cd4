package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpCos extends ScriptOperator {
    public OpCos(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
