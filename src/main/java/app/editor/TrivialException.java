package app.editor;

/** Thrown for a condition that holds for every position of its points. */
public class TrivialException extends Exception {
}
