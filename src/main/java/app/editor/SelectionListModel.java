package app.editor;

import core.Construction;

import de.telnetec.geometry.PGElement;
import de.telnetec.ports.Dispatcher;

import java.util.Vector;

/** The elements that the text input submitted to the document; activating selects them. */
public class SelectionListModel {
    public static SelectionListModel current;
    private final Dispatcher dispatcher;
    private final Vector items = new Vector();
    private final Vector elements = new Vector();
    private final Vector listeners = new Vector();
    private boolean active;

    public SelectionListModel(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        current = this;
    }

    /** Adds the construction's elements to the document's construction. */
    public static void submit(Construction construction) {
        current.add(construction);
    }

    private void add(Construction construction) {
        for (int i = 0; i < construction.elements.size(); i++) {
            PGElement e = construction.elements.get(i);
            dispatcher.getConstruction().add(e);
            elements.add(e);
            items.add(e.getTypeName() + " " + e.name);
        }
        active = false;
        changed();
    }

    public void activate() {
        for (int i = 0; i < elements.size(); i++) {
            ((PGElement) elements.get(i)).selectable = true;
        }
        active = true;
        changed();
    }

    private void changed() {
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
        return items.size() - 1;
    }

    public boolean isActive() {
        return active;
    }
}
