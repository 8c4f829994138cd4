package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLineReflect extends ScriptOperator {
    public OpLineReflect(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
