/*
 * Configures ListFold with ScriptUtil.mult as the operation and ONE as the start value.
 */
package core;

import app.editor.ListFold;
import app.editor.ScriptUtil;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpProduct extends ListFold {
    public OpProduct(CindyScriptCompiler compiler) {
        super(compiler, ScriptUtil::mult, ONE);
    }
}
