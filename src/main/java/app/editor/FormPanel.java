/*
 * A LayoutPanel under another name, adding nothing of its own.
 */
package app.editor;

public class FormPanel extends LayoutPanel {
}
