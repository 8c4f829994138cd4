package core;

import app.editor.ListFold;
import app.editor.ScriptUtil;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpProduct extends ListFold {
    public OpProduct(CindyScriptCompiler compiler) {
        super(compiler, ScriptUtil::mult, new Complex(1, 0));
    }
}
