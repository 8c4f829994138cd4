package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGRestore extends ScriptOperator {
    public OpGRestore(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
