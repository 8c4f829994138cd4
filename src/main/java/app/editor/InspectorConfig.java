package app.editor;

/** The inspector's settings. */
public class InspectorConfig extends Settings {
}
