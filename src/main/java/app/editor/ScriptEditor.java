/*
 * Builds a panel with a bar holding a title field, a compiler combo box and save and stop buttons,
 * above a scrolling text pane. Key, focus and mouse listeners and the input and action maps all go
 * to the text pane, not the panel. Button, title and compiler events are passed on to listeners
 * that the owner registers. ScriptCategoryPanel sets the package-private categories field when it
 * takes this editor.
 */
package app.editor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** The code area of the script editor with its title field, compiler choice, save and stop. */
public class ScriptEditor {
    public final JTextPane textArea = new JTextPane();
    private final JPanel panel = new JPanel(new BorderLayout());
    private final JTextField titleField = new JTextField(20);
    private final JComboBox compilerChoice;
    private final JButton saveButton = new JButton(Messages.get("scripts.save"));
    private final JButton stopButton = new JButton(Messages.get("scripts.stop"));
    ScriptCategoryPanel categories;

    public ScriptEditor(Vector compilers) {
        // The combo box lists the given vector, so the index handed to compiler selection
        // listeners is a position in it.
        compilerChoice = new JComboBox(compilers);
        JPanel bar = new JPanel();
        bar.add(titleField);
        bar.add(compilerChoice);
        bar.add(saveButton);
        bar.add(stopButton);
        panel.add(bar, BorderLayout.NORTH);
        panel.add(new JScrollPane(textArea), BorderLayout.CENTER);
    }

    public Component getComponent() {
        return panel;
    }

    public String getText() {
        return textArea.getText();
    }

    public void setText(String text) {
        textArea.setText(text);
    }

    public void setTitle(String title) {
        titleField.setText(title == null ? "" : title);
    }

    /** In script mode the title field and the save button are usable; in the shell they are not. */
    public void setScriptMode(boolean scriptMode) {
        // Disabling keeps the field's text; setTitle still changes it.
        titleField.setEnabled(scriptMode);
        saveButton.setEnabled(scriptMode);
    }

    /** Inserts a pair of quotes, or steps over the quote that stands at the caret. */
    public void insertQuotes() {
        int at = textArea.getCaretPosition();
        // With text a"b and the caret at 1, the caret moves to 2 and nothing is inserted.
        if (getText().startsWith("\"", at)) {
            textArea.setCaretPosition(at + 1);
            return;
        }
        // Any selection is replaced by the pair, and moving back one puts the caret between the
        // quotes.
        textArea.replaceSelection("\"\"");
        textArea.setCaretPosition(textArea.getCaretPosition() - 1);
    }

    public void updateView() {
        panel.repaint();
    }

    public void addFocusListener(FocusListener l) {
        textArea.addFocusListener(l);
    }

    public void addKeyListener(KeyListener l) {
        textArea.addKeyListener(l);
    }

    public void addMouseListener(MouseListener l) {
        textArea.addMouseListener(l);
    }

    public InputMap getInputMap(int condition) {
        return textArea.getInputMap(condition);
    }

    public void setInputMap(int condition, InputMap map) {
        textArea.setInputMap(condition, map);
    }

    public ActionMap getActionMap() {
        return textArea.getActionMap();
    }

    public void addSaveListener(ActionListener l) {
        saveButton.addActionListener(l);
    }

    public void addStopListener(ActionListener l) {
        stopButton.addActionListener(l);
    }

    public void addTitleListener(TitleListener l) {
        titleField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                // Inserts and removals both report the field's whole current text, so the listener
                // sees every edit.
                changedUpdate(e);
            }

            public void removeUpdate(DocumentEvent e) {
                changedUpdate(e);
            }

            public void changedUpdate(DocumentEvent e) {
                l.titleChanged(titleField.getText());
            }
        });
    }

    public void addCompilerSelectionListener(CompilerSelectionListener l) {
        // JComboBox also fires this when the selection is set in code, and the index is -1 when
        // nothing is selected.
        compilerChoice.addActionListener(e -> l.compilerSelected(compilerChoice.getSelectedIndex()));
    }
}
