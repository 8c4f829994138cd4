/*
 * Callbacks for printed messages, printed errors and a changed console title.
 */
package app.editor;

public interface ConsoleListener {
    void messagePrinted(String text);

    void errorPrinted(String text);

    void titleChanged(String title);
}
