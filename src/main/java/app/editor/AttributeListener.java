package app.editor;

/** Hears the attributes of an inspected object change. */
public interface AttributeListener {
    void attributesChanged();

    void attributeChanged(Attribute att);
}
