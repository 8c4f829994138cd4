package core;

import app.editor.MathValue;

/** A compiled script. */
public interface Formula {
    MathValue evaluate();
}
