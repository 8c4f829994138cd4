/*
 * UiThread under another name, adding no members.
 */
package app.editor;

public class GuiThread extends UiThread {
}
