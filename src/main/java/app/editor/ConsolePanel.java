package app.editor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/** The script editor's history: numbered commands with their results, printed text and errors. */
public class ConsolePanel {
    private final JTextPane pane = new JTextPane();
    private String title;

    public ConsolePanel() {
        pane.setEditable(false);
    }

    public Component getComponent() {
        return pane;
    }

    public String getTitle() {
        return title;
    }

    public void addCommand(int number, String input) {
        append("\n" + number + "> " + input + "\n", Color.blue);
    }

    public void addResult(int number, String output) {
        append("\n" + output + "\n", Color.black);
    }

    public void appendMessage(String text) {
        append(text, Color.darkGray);
    }

    public void appendError(String text) {
        append(text + "\n", Color.red);
    }

    /** Names the script whose output follows; an empty title starts the console anew. */
    public void setTitle(String title) {
        this.title = title;
        if ("".equals(title)) {
            UiThread.invokeLater(() -> pane.setText(""));
        }
    }

    private void append(String text, Color color) {
        UiThread.invokeLater(() -> {
            SimpleAttributeSet style = new SimpleAttributeSet();
            StyleConstants.setForeground(style, color);
            StyledDocument doc = pane.getStyledDocument();
            try {
                // a command starts on a line of its own, after text printed without a newline
                boolean lineStart = doc.getLength() == 0 || doc.getText(doc.getLength() - 1, 1).equals("\n");
                doc.insertString(doc.getLength(), lineStart && text.startsWith("\n") ? text.substring(1) : text, style);
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
