package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Declares no behaviour of its own and relies on ScriptOperator with the compiler.
 */
public class OpCurGraphAlgorithm extends ScriptOperator {
    public OpCurGraphAlgorithm(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
