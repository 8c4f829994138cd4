package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDrawPolygon extends ScriptOperator {
    public OpDrawPolygon(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
