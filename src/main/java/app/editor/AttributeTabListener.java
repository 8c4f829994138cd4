package app.editor;

/** Hears attributes come to and leave a tab of the inspector. */
public interface AttributeTabListener {
    void onAttributeAdded(Attribute att);

    void onAttributeLost(Attribute att);
}
