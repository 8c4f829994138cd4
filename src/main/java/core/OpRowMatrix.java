/*
 * Wraps the list argument as the single element of a new list, so [1, 2] becomes [[1, 2]].
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRowMatrix extends ValueFunction {
    public OpRowMatrix(CindyScriptCompiler compiler) {
        super(compiler, a -> list((ListValue) a[0]));
    }
}
