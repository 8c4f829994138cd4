/*
 * Produces a new empty list on each call and ignores any arguments.
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpNil extends ValueFunction {
    public OpNil(CindyScriptCompiler compiler) {
        super(compiler, a -> new ListValue());
    }
}
