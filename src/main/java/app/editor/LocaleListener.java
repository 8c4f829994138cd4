/*
 * Declares a callback given the new Locale when the locale changes.
 */
package app.editor;

import java.util.Locale;

public interface LocaleListener {
    void localeChanged(Locale locale);
}
