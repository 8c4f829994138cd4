package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLocusData extends ScriptOperator {
    public OpLocusData(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
