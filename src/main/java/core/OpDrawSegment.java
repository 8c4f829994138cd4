package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDrawSegment extends ScriptOperator {
    public OpDrawSegment(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
