package app.editor;

/** A component that takes the user's input. */
public interface InputComponent {
}
