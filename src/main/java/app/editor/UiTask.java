/*
 * A Task whose execution consists of calling refresh.
 */
package app.editor;

public abstract class UiTask extends Task {
    public abstract void refresh();

    public void execute() {
        refresh();
    }
}
