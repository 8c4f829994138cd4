package app.editor;

import java.util.Vector;

/** An object the inspector shows: its attributes, then its children's. */
public interface Inspectable {
    Vector getAttributes();

    Inspectable[] getChildren();

    void addAttributeListener(AttributeListener l);

    void removeAttributeListener(AttributeListener l);
}
