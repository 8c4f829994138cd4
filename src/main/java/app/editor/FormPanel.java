package app.editor;

/** A panel laid out as a form. */
public class FormPanel extends LayoutPanel {
}
