package app.editor;

import de.telnetec.ports.Dispatcher;

/** Follows a title: the script editor's title field, or the dispatcher's document title. */
public interface TitleListener {
    default void titleChanged(String title) {
    }

    default void updateTitle(Dispatcher dispatcher) {
    }
}
