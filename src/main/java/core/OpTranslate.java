package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTranslate extends ScriptOperator {
    public OpTranslate(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
