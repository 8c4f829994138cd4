/*
 * Messages plus a translate alias for get and a static list of locale listeners, which the code
 * here only adds to and removes from.
 */
package app.editor;

import java.util.Vector;

public class Localization extends Messages {
    private static final Vector listeners = new Vector();

    public static String translate(String key) {
        return get(key);
    }

    public static void addLocaleListener(LocaleListener l) {
        listeners.add(l);
    }

    public static void removeLocaleListener(LocaleListener l) {
        listeners.remove(l);
    }
}
