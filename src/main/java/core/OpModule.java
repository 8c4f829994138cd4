package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpModule extends ScriptOperator {
    public OpModule(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
