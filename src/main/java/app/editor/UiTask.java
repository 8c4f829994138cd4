package app.editor;

/** A task for the GUI thread: running it refreshes what it shows. */
public abstract class UiTask extends Task {
    public abstract void refresh();

    public void execute() {
        refresh();
    }
}
