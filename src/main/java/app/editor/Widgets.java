package app.editor;

/** The factory of windows and their parts. */
public class Widgets extends Frames {
}
