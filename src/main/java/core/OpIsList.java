package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsList extends ScriptOperator {
    public OpIsList(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
