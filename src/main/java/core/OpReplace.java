package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpReplace extends ScriptOperator {
    public OpReplace(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
