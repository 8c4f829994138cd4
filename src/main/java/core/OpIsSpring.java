package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsSpring extends ScriptOperator {
    public OpIsSpring(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
