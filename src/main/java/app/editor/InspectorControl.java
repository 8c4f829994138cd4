package app.editor;

/** A control of the inspector: shows a value and tells its listeners of the user's changes. */
public interface InspectorControl extends ValueView, Widget {
    void addListener(ControlListener listener);
}
