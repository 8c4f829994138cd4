package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlmostEquals extends ScriptOperator {
    public OpAlmostEquals(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
