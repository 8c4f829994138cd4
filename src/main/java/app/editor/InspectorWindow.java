package app.editor;

public class InspectorWindow extends ApplicationFrame {
    public InspectorWindow(String title) {
        super(title);
    }
}
