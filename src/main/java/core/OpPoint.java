package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPoint extends ScriptOperator {
    public OpPoint(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
