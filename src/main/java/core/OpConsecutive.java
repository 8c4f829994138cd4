package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpConsecutive extends ScriptOperator {
    public OpConsecutive(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
