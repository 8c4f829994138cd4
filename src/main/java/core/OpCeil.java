package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpCeil extends ScriptOperator {
    public OpCeil(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
