package app.editor;

public class FormFrame extends ApplicationFrame {
    public FormFrame(String title) {
        super(title);
    }
}
