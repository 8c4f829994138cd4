package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLog extends ScriptOperator {
    public OpLog(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
