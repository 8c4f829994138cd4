/*
 * Adds no code to OpPointSize beyond passing the compiler on.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLineColor extends OpPointSize {
    public OpLineColor(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
