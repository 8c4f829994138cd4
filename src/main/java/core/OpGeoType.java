package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGeoType extends ScriptOperator {
    public OpGeoType(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
