/*
 * InspectorWindow under another name; Frames.createDialog makes these.
 */
package app.editor;

public class InspectorDialog extends InspectorWindow {
}
