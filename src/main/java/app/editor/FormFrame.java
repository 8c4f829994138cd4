package app.editor;

/** A window of the program laid out in areas or as a form. */
public class FormFrame extends ApplicationFrame {
    public FormFrame(String title) {
        super(title);
    }
}
