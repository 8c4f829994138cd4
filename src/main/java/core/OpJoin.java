package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpJoin extends ScriptOperator {
    public OpJoin(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
