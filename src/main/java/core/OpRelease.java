package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRelease extends ScriptOperator {
    public OpRelease(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
