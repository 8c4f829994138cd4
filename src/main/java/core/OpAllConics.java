package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllConics extends ScriptOperator {
    public OpAllConics(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
