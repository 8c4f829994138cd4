package app.editor;

/** What a node gives when it is evaluated. */
public interface MathValue extends ScriptTerm {
}
