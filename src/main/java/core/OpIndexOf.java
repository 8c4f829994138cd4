package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIndexOf extends ScriptOperator {
    public OpIndexOf(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
