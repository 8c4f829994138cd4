package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPerp extends ScriptOperator {
    public OpPerp(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
