package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSet extends ScriptOperator {
    public OpSet(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
