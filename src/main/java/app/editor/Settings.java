/*
 * Holds program-wide settings in one static Properties table, loaded from the classpath resource
 * settings.properties when the class is first used; set changes only the table in memory. A read
 * failure stops class initialization with IllegalStateException.
 */
package app.editor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The program's settings, from settings.properties; scripts and dialogs may change them. */
public class Settings {
    private static final Properties VALUES = new Properties();

    static {
        try (InputStream in = Settings.class.getResourceAsStream("/settings.properties")) {
            VALUES.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getString(String key) {
        return VALUES.getProperty(key);
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false.
        return Boolean.parseBoolean(VALUES.getProperty(key));
    }

    public static int getInt(String key, int defaultValue) {
        String value = VALUES.getProperty(key);
        // Only getInt has a default; a value that is present but not numeric throws
        // NumberFormatException.
        return value == null ? defaultValue : Integer.parseInt(value.trim());
    }

    public static void set(String key, String value) {
        VALUES.setProperty(key, value);
    }
}
