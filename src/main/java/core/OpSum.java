package core;

import app.editor.ListFold;
import app.editor.ScriptUtil;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/** sum(list), sum(list, expr) of expr for each #, sum(list, var, expr). */
public class OpSum extends ListFold {
    public OpSum(CindyScriptCompiler compiler) {
        super(compiler, ScriptUtil::add, new Complex());
    }
}
