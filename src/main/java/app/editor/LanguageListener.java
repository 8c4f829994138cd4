/*
 * Declares a callback told of a language change and given the dispatcher.
 */
package app.editor;

import de.telnetec.ports.Dispatcher;

public interface LanguageListener {
    void languageChanged(Dispatcher dispatcher);
}
