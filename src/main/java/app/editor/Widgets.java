package app.editor;

public class Widgets extends Frames {
}
