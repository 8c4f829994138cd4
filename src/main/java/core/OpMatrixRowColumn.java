/*
 * Gives [rows, columns], counting columns from the first row only: [[1,2,3],[4,5,6]] gives [2, 3].
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMatrixRowColumn extends ValueFunction {
    public OpMatrixRowColumn(CindyScriptCompiler compiler) {
        super(compiler, a -> ListValue.of(((ListValue) a[0]).size(), ((ListValue) ((ListValue) a[0]).get(0)).size()));
    }
}
