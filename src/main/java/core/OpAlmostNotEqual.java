package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlmostNotEqual extends ScriptOperator {
    public OpAlmostNotEqual(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
