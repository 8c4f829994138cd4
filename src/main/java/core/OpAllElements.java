package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllElements extends ScriptOperator {
    public OpAllElements(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
