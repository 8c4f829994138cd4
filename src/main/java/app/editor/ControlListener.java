package app.editor;

/** The user changed a control; source gives the value. */
public interface ControlListener {
    void controlChanged(Object source, boolean adjusting, Object detail);
}
