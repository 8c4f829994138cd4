package app.editor;

/** Makes the program's windows and parts. */
public class Widgets extends Frames {
}
