package app.editor;

/** Attributes come to and leave a tab. */
public interface AttributeTabListener {
    void onAttributeAdded(Attribute att);

    void onAttributeLost(Attribute att);
}
