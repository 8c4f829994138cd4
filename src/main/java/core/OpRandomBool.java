package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRandomBool extends ScriptOperator {
    public OpRandomBool(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
