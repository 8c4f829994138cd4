package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMod extends ScriptOperator {
    public OpMod(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
