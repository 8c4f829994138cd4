package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIncidences extends ScriptOperator {
    public OpIncidences(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
