package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsMass extends ScriptOperator {
    public OpIsMass(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
