package app.editor;

import de.telnetec.ports.Dispatcher;

/** The settings of the tools a learner may use. */
public class ToolConfig extends Settings {
    public static void store(String key, String value, String defaultValue, Dispatcher dispatcher) {
        set(key, value == null ? defaultValue : value);
    }
}
