/*
 * An ApplicationFrame under another name, adding no members.
 */
package app.editor;

public class InspectorWindow extends ApplicationFrame {
}
