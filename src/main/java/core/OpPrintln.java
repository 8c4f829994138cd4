/*
 * Sets the suffix to a newline, so each print ends its line.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPrintln extends OpPrint {
    public OpPrintln(CindyScriptCompiler compiler) {
        super(compiler);
        end = "\n";
    }
}
