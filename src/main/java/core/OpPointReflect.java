package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPointReflect extends ScriptOperator {
    public OpPointReflect(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
