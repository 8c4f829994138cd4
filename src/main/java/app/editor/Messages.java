package app.editor;

import java.util.ResourceBundle;

/** The program's texts, from messages.properties. */
public class Messages {
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("messages");

    public static String get(String key) {
        return BUNDLE.containsKey(key) ? BUNDLE.getString(key) : key;
    }

    public static String getString(String key) {
        return get(key);
    }
}
