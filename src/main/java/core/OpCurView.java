package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpCurView extends ScriptOperator {
    public OpCurView(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
