package app.editor;

public interface ConsoleListener {
    void messagePrinted(String key);

    void errorPrinted(String key);

    void titleChanged(String key);
}
