/*
 * Returns a new list of the construction's elements that are instances of kind, in construction
 * order; subclasses narrow kind in their constructors.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllElements extends ScriptFunction {
    public OpAllElements(CindyScriptCompiler compiler) {
        super(compiler);
    }

    /** The kind of element listed. */
    protected Class kind = PGElement.class;

    public ScriptValue evaluate() {
        ListValue list = new ListValue();
        for (PGElement e : compiler.getConstruction().elements) {
            if (kind.isInstance(e)) {
                list.add(e);
            }
        }
        return list;
    }
}
