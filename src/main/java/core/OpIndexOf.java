package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/** The place (from 1) of a text in a string, 0 where it is missing; searched from a place where given. */
public class OpIndexOf extends ValueFunction {
    public OpIndexOf(CindyScriptCompiler compiler) {
        super(compiler, a -> new Complex(str(a[0]).indexOf(str(a[1]), a.length > 2 ? (int) number(a[2]) - 1 : 0) + 1, 0));
    }
}
