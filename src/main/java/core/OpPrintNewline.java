/*
 * Adds only a constructor, so it prints exactly as OpPrintln does.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPrintNewline extends OpPrintln {
    public OpPrintNewline(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
