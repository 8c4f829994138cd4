package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPrintln extends ScriptOperator {
    public OpPrintln(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
