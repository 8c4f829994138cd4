/*
 * Adds only a constructor; every behaviour is inherited from FilterByFlagFunction.
 */
package core;

import app.editor.FilterByFlagFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSelectWithVar extends FilterByFlagFunction {
    public OpSelectWithVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
