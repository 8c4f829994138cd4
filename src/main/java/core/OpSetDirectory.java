package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetDirectory extends ScriptOperator {
    public OpSetDirectory(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
