/*
 * Holds a tree model whose root has one node per compiler, each with one node per key of
 * CATEGORIES; script entries are added under those as leaves. Nodes are found by matching their
 * user objects by identity, string form or compiler class name. commit compiles changed scripts
 * and runs the init ones, and run evaluates a category's compiled scripts. print, reportError and
 * open pass text or scripts to their registered listeners, and text goes to standard output or
 * error when there is no console listener.
 */
package app.editor;

import de.telnetec.ports.Dispatcher;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The document's scripts: a tree of compilers, their categories and the scripts in them. It is
 * also the script console that printed text and errors go to.
 */
public class ScriptStore {
    public static final String[] CATEGORIES = {"shell", "init", "draw", "customActionScripts"};
    public final DefaultTreeModel model = new DefaultTreeModel(new DefaultMutableTreeNode());
    public boolean modified;
    private final Dispatcher dispatcher;
    private final Vector<TreeChangeListener> treeListeners = new Vector<>();
    private final Vector<ConsoleListener> consoleListeners = new Vector<>();
    private final Vector<ScriptOpenListener> openListeners = new Vector<>();

    public ScriptStore(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public DefaultMutableTreeNode root() {
        return (DefaultMutableTreeNode) model.getRoot();
    }

    /** Adds a compiler with its categories. */
    public void addCompiler(ScriptCompiler compiler) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(compiler);
        for (String key : CATEGORIES) {
            node.add(new DefaultMutableTreeNode(key));
        }
        root().add(node);
        model.reload();
    }

    private DefaultMutableTreeNode child(DefaultMutableTreeNode parent, Object match) {
        for (Enumeration e = parent.children(); e.hasMoreElements();) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
            Object o = node.getUserObject();
            // A category matches its key, a script its toString (title or label), a compiler its
            // language or class name, and any object matches itself.
            if (o == match || String.valueOf(o).equals(match)
                    || o instanceof ScriptCompiler && ((ScriptCompiler) o).getName().equals(match)) {
                return node;
            }
        }
        return null;
    }

    /**
     * The path of a category of a compiler, or of one script in it; an unknown compiler gives the
     * default one's.
     */
    public TreePath findPath(String compilerName, ScriptEntry entry, String key, String title) {
        DefaultMutableTreeNode compiler = child(root(), compilerName);
        if (compiler == null) {
            // Names that match no node are resolved by the dispatcher and matched by identity.
            // ScriptCategoryPanel.show passes an empty name, so it takes this route unless some
            // compiler's language or name is empty.
            compiler = child(root(), dispatcher.getCompiler(compilerName));
        }
        DefaultMutableTreeNode category = child(compiler, key);
        DefaultMutableTreeNode node = entry == null ? null : child(category, entry);
        // With no entry, or an entry not in the category, the category's own path is returned.
        return new TreePath((node != null ? node : category).getPath());
    }

    /** The scripts of a category, of all compilers. */
    public Vector<ScriptEntry> getScripts(String key) {
        Vector<ScriptEntry> scripts = new Vector<>();
        for (Enumeration e = root().depthFirstEnumeration(); e.hasMoreElements();) {
            Object o = ((DefaultMutableTreeNode) e.nextElement()).getUserObject();
            if (o instanceof ScriptEntry && ((ScriptEntry) o).key.equals(key)) {
                scripts.add((ScriptEntry) o);
            }
        }
        return scripts;
    }

    /** Puts a new script into a category and returns its path. */
    public TreePath add(ScriptEntry entry) {
        DefaultMutableTreeNode category = child(child(root(), entry.getCompiler()), entry.key);
        // The false makes the node a leaf. insertNodeInto notifies the model's listeners, so the
        // JTree shows the node without a reload.
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(entry, false);
        model.insertNodeInto(node, category, category.getChildCount());
        fireTreeChanged();
        return new TreePath(node.getPath());
    }

    public void remove(ScriptEntry entry, String key) {
        for (Enumeration e = root().depthFirstEnumeration(); e.hasMoreElements();) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
            // Matching is by identity and stops at the first node that holds the entry; modified
            // is set even when no node matches.
            if (node.getUserObject() == entry) {
                model.removeNodeFromParent(node);
                break;
            }
        }
        modified = true;
        fireTreeChanged();
    }

    /** Compiles the scripts whose code changed, and runs those of them that are init scripts. */
    public void commit() {
        for (Enumeration e = root().depthFirstEnumeration(); e.hasMoreElements();) {
            Object o = ((DefaultMutableTreeNode) e.nextElement()).getUserObject();
            if (o instanceof ScriptEntry) {
                ScriptEntry entry = (ScriptEntry) o;
                // compiled starts null, so every entry is compiled on its first commit; after that
                // only edited code is recompiled.
                if (!entry.getCode().equals(entry.compiled)) {
                    // compiled is set to the code before compiling, so the same code is not
                    // compiled again on the next commit.
                    entry.formula = entry.getCompiler().compile(entry.compiled = entry.getCode(), entry.key);
                    if (entry.key.equals("init")) {
                        // Init scripts run right after compiling, so an unchanged init script does
                        // not run again on a later commit.
                        entry.formula.evaluate();
                    }
                }
            }
        }
        fireTreeChanged();
        // The dispatcher update comes after all changed scripts are compiled and the init scripts
        // have run.
        Dispatcher.updateQueue.update(dispatcher);
    }

    /** Runs the compiled scripts of a category. */
    public void run(String key) {
        for (ScriptEntry entry : getScripts(key)) {
            // Entries that were never committed have no formula and are skipped.
            if (entry.formula != null) {
                entry.formula.evaluate();
            }
        }
    }

    private void fireTreeChanged() {
        for (TreeChangeListener l : treeListeners) {
            l.treeChanged();
        }
    }

    public void addTreeChangeListener(TreeChangeListener l) {
        treeListeners.add(l);
    }

    public void addConsoleListener(ConsoleListener l) {
        consoleListeners.add(l);
    }

    public void addScriptOpenListener(ScriptOpenListener l) {
        openListeners.add(l);
    }

    /** Shows a script in the editor. */
    public void open(String key, ScriptSource script) {
        for (ScriptOpenListener l : openListeners) {
            l.scriptOpened(key, script);
        }
    }

    public void print(String text) {
        // Without listeners the text goes to standard output; with listeners it goes only to them.
        if (consoleListeners.isEmpty()) {
            System.out.print(text);
        }
        for (ConsoleListener l : consoleListeners) {
            l.messagePrinted(text);
        }
    }

    public void reportError(String text) {
        if (consoleListeners.isEmpty()) {
            System.err.println(text);
        }
        for (ConsoleListener l : consoleListeners) {
            l.errorPrinted(text);
        }
    }

    public void clearConsole() {
        // Each console listener gets titleChanged with an empty string. With no listeners nothing
        // happens, unlike print and reportError.
        for (ConsoleListener l : consoleListeners) {
            l.titleChanged("");
        }
    }
}
