package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPrintNewline extends ScriptOperator {
    public OpPrintNewline(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
