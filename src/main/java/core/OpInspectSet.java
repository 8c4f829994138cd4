package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpInspectSet extends ScriptOperator {
    public OpInspectSet(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
