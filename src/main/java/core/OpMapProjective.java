package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMapProjective extends ScriptOperator {
    public OpMapProjective(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
