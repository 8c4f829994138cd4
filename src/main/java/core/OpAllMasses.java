package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllMasses extends ScriptOperator {
    public OpAllMasses(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
