package app.editor;

public class InspectorDialog extends InspectorWindow {
    public InspectorDialog(String title) {
        super(title);
    }
}
