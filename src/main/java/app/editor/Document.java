package app.editor;

/** The open document's name and whether it has unsaved changes. */
public class Document {
    public String name = Messages.get("document.untitled");
    public boolean modified;
}
