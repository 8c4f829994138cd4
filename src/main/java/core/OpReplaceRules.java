package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpReplaceRules extends ScriptOperator {
    public OpReplaceRules(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
