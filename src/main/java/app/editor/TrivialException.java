package app.editor;

/** Thrown for a condition that always holds. */
public class TrivialException extends Exception {
}
