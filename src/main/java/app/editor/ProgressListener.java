package app.editor;

/** Told of each step of a proof. */
public interface ProgressListener {
    void tick();
}
