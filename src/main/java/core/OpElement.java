package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpElement extends ScriptOperator {
    public OpElement(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
