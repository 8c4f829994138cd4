package app.editor;

/** A value that script functions take and give. */
public interface ScriptValue extends MathValue {
}
