/*
 * Adds the elements that the text input submits to the document's construction and keeps one
 * display line per element for the list window. The constructor stores itself in the static
 * current, which submit and size use, so a model must be built before submit is called; only size
 * tolerates a null current. After each change the board is updated and every listener is told the
 * number of items.
 */
package app.editor;

import core.Construction;

import de.telnetec.geometry.PGElement;
import de.telnetec.ports.Dispatcher;

import java.util.Vector;

/** What the text input submitted to the document's construction. */
public class SelectionListModel {
    public static SelectionListModel current;
    private final Dispatcher dispatcher;
    private final Vector items = new Vector();
    private final Vector listeners = new Vector();
    private boolean active;

    public SelectionListModel(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        current = this;
    }

    public static void submit(Construction construction) {
        for (int i = 0; i < construction.elements.size(); i++) {
            PGElement e = construction.elements.get(i);
            // a name that the document has already gets a prime
            while (current.dispatcher.getConstruction().find(e.name) != null) {
                e.name += "'";
            }
            current.dispatcher.getConstruction().add(e);
            current.items.add(e.getTypeName() + " " + e.name);
        }
        // Marks the document modified and reports the change with active set to false.
        current.dispatcher.document.modified = true;
        current.changed(false);
    }

    /** How many elements the document has. */
    public static int size() {
        return current == null ? 0 : current.dispatcher.getConstruction().elements.size();
    }

    public void activate() {
        // activate is the only path that sets active to true; submit sets it to false.
        changed(true);
    }

    private void changed(boolean active) {
        this.active = active;
        dispatcher.board.update(1);
        for (int i = 0; i < listeners.size(); i++) {
            ((ModelChangeListener) listeners.get(i)).modelChanged(items.size());
        }
    }

    public void addListener(ModelChangeListener listener) {
        listeners.add(listener);
    }

    public Vector getItems() {
        return items;
    }

    public int getSelectedIndex() {
        // The last submitted item counts as selected; an empty list gives -1.
        return items.size() - 1;
    }

    public boolean isActive() {
        return active;
    }
}
