package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPreference extends ScriptOperator {
    public OpPreference(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
