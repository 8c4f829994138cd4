package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetPreference extends ScriptOperator {
    public OpSetPreference(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
