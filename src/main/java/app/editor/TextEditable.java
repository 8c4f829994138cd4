/*
 * View and input component whose text can be read and which can be made editable or read-only.
 */
package app.editor;

public interface TextEditable extends ModelView, InputComponent
{

    public abstract String getText();

    public abstract void setEditable(boolean flag);
}
