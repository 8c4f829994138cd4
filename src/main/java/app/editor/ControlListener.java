package app.editor;

/** Hears a change that the user made in a control; source gives the new value. */
public interface ControlListener {
    void controlChanged(Object source, boolean adjusting, Object detail);
}
