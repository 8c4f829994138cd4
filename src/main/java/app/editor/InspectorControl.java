package app.editor;

/** Shows a value and tells the listeners of the user's changes. */
public interface InspectorControl extends ValueView, Widget {
    void addListener(ControlListener listener);
}
