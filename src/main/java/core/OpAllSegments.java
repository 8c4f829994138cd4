package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllSegments extends ScriptOperator {
    public OpAllSegments(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
