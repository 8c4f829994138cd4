/*
 * Looks texts up in the messages bundle. get falls back to the key itself when the bundle has no
 * entry for it, so a missing text shows its key instead of failing; getString only delegates to
 * get.
 */
package app.editor;

import java.awt.image.BufferedImage;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** The program's texts, from messages.properties. */
public class Messages {
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("messages");

    public static String get(String key) {
        return BUNDLE.containsKey(key) ? BUNDLE.getString(key) : key;
    }

    public static String getString(String key) {
        return get(key);
    }

    public static Icon getIcon(String key) {
        return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }
}
