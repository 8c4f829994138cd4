/*
 * Keeps a JTree over the store's model, whose levels under the hidden root are compiler, category
 * key and script, and tracks the selected category, script and compiler. Each selection of a
 * category or script updates that state, tells the registered listeners, then loads the editor's
 * mode, title and text. setEditor links an editor both ways and is needed for the editor to follow
 * the selection. addEntry and show change the selection through paths from the store.
 */
package app.editor;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/** The tree of compilers, categories and scripts; the selection says what the editor shows. */
public class ScriptCategoryPanel {
    private final ScriptStore store;
    private final JTree tree;
    private final Vector<ScriptSelectionListener> listeners = new Vector<>();
    private ScriptEditor editor;
    private String currentKey = "shell";
    private ScriptEntry currentEntry;
    private ScriptCompiler currentCompiler;

    public ScriptCategoryPanel(ScriptStore store) {
        this.store = store;
        tree = new JTree(store.model);
        tree.setRootVisible(false);
        // getRowCount grows as rows expand, so the loop also reaches and expands the category rows
        // under each compiler.
        for (int i = 0; i < tree.getRowCount(); i++) {
            tree.expandRow(i);
        }
        tree.addTreeSelectionListener(e -> selected(e.getNewLeadSelectionPath()));
    }

    public Component getComponent() {
        return tree;
    }

    public String getCurrentKey() {
        return currentKey;
    }

    public ScriptEntry getCurrentEntry() {
        return currentEntry;
    }

    public void selectPath(TreePath path) {
        tree.setSelectionPath(path);
    }

    public void addSelectionListener(ScriptSelectionListener l) {
        listeners.add(l);
    }

    /**
     * The editor that shows the selection; the shell is selected at first. Typing into a category
     * that shows no script makes a new script there.
     */
    public void setEditor(ScriptEditor editor) {
        this.editor = editor;
        editor.categories = this;
        editor.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                // Only printable keys, in a category other than shell with no script shown, create
                // a script.
                if (currentEntry == null && !currentKey.equals("shell")
                        && !Character.isISOControl(e.getKeyChar())) {
                    addEntry();
                }
            }
        });
        editor.addTitleListener(new TitleListener() {
            public void titleChanged(String title) {
                // Re-renders the selected node so the tree redraws its label.
                UiThread.invokeLater(() -> store.model.nodeChanged(
                        (DefaultMutableTreeNode) tree.getLastSelectedPathComponent()));
            }
        });
        editor.setText(Messages.get("scripts.shell"));
        // addCompiler puts shell first among each compiler's categories, so this selects the first
        // compiler's shell.
        DefaultMutableTreeNode first = (DefaultMutableTreeNode) store.root().getFirstChild();
        selectPath(new TreePath(((DefaultMutableTreeNode) first.getFirstChild()).getPath()));
    }

    /** Makes a script in the current category and selects it; the editor keeps its text. */
    public void addEntry() {
        String code = editor.getText();
        // Selecting the new entry loads its empty code into the editor, so the text saved before
        // is put back afterwards.
        selectPath(store.add(new ScriptEntry(currentKey, currentCompiler)));
        editor.setText(code);
    }

    /** Selects an opened script, or its category where it is not in the store, if it is of the current category. */
    public void show(ScriptEntry script) {
        if (script.key.equals(currentKey) && !currentKey.equals("shell")) {
            currentEntry = null;
            // The tree fires a selection event only on change. Clearing first makes the next
            // selection fire even for the same path, and the event from clearing is ignored
            // because its path is null.
            tree.clearSelection();
            selectPath(store.findPath("", script, script.key, ""));
        }
    }

    private void selected(TreePath path) {
        // Count 1 is the root and 2 a compiler; only categories (3) and scripts (4) change the
        // state.
        if (path == null || path.getPathCount() < 3) {
            return;
        }
        Object o = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
        String oldKey = currentKey;
        ScriptEntry oldEntry = currentEntry;
        currentEntry = o instanceof ScriptEntry ? (ScriptEntry) o : null;
        currentKey = currentEntry != null ? currentEntry.key : (String) o;
        // Path component 1 is the compiler node whether a category or a script is selected.
        currentCompiler = (ScriptCompiler) ((DefaultMutableTreeNode) path.getPathComponent(1)).getUserObject();
        for (ScriptSelectionListener l : listeners) {
            l.selectionChanged(oldKey, oldEntry, currentKey, currentEntry);
        }
        if (editor != null) {
            editor.setScriptMode(!currentKey.equals("shell"));
            editor.setTitle(currentEntry == null ? null : currentEntry.getTitle());
            editor.setText(currentEntry != null ? currentEntry.getCode()
                    : currentKey.equals("shell") ? Messages.get("scripts.shell") : "");
        }
    }
}
