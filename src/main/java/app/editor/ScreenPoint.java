package app.editor;

/** A position on the screen. */
public class ScreenPoint {
}
