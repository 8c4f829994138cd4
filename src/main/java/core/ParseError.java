/*
 * Stands in the tree where text failed to parse. It keeps the error's character range so an editor
 * can mark it. Each evaluation reports the message to the kernel and returns undefined, so the
 * error shows up at run time.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptTerm;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** A parse error over the range start..end of the text; evaluating it reports the message. */
public class ParseError extends Node {
    private int start;
    private int end;
    public String message;

    public ParseError(int start, int end, String message, CindyScriptCompiler compiler) {
        super(compiler);
        this.start = start;
        this.end = end;
        this.message = message;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * Moves both ends in place and returns this, so a range 3..5 shifted by 10 becomes 13..15;
     * this places an error found in a piece of text within the whole text.
     */
    public ParseError shift(int offset) {
        start += offset;
        end += offset;
        return this;
    }

    public int getType() {
        return ScriptTerm.PARSE_ERROR;
    }

    public MathValue evaluate() {
        compiler.getKernel().reportError(message);
        return UndefinedValue.VALUE;
    }
}
