/*
 * Adds no code to OpPointSize beyond passing the compiler on.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGSave extends OpPointSize {
    public OpGSave(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
