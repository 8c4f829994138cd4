package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetUserAttribute extends ScriptOperator {
    public OpSetUserAttribute(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
