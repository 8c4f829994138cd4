package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMapTranslation extends ScriptOperator {
    public OpMapTranslation(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
