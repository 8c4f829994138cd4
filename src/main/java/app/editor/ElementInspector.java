/*
 * Keeps one shared inspector that shows the attributes of the selected elements of the
 * dispatcher's construction. show creates it on first use and then refreshes it. selectionChanged
 * makes it drop every inspected element and inspect the currently selected ones, and does nothing
 * until the inspector exists. An edit in a control is written to each of the tab's elements that
 * has the attribute, and then the board is redrawn.
 */
package app.editor;

import de.telnetec.geometry.PGElement;
import de.telnetec.ports.Dispatcher;

import java.util.Vector;

/** The inspector of the board's selected elements. */
public class ElementInspector extends AbstractInspector {
    private static ElementInspector open;
    private final Dispatcher dispatcher;
    private Vector<PGElement> inspected = new Vector<>();

    public ElementInspector(Dispatcher dispatcher) {
        super(new int[] {0, 1});
        this.dispatcher = dispatcher;
    }

    public static ElementInspector show(Dispatcher dispatcher) {
        if (open == null) {
            open = new ElementInspector(dispatcher);
        }
        selectionChanged();
        open.showInspector();
        return open;
    }

    /** Call after changing the selection (the elements' selected flags). */
    public static void selectionChanged() {
        if (open != null) {
            open.followSelection();
        }
    }

    public void followSelection() {
        for (PGElement e : inspected) {
            uninspect(e);
        }
        inspected = new Vector<>();
        for (PGElement e : dispatcher.getConstruction().elements) {
            if (e.selected) {
                inspected.add(e);
                inspect(e);
            }
        }
    }

    /** A change in the control sets the attribute on the tab's elements. */
    public void buildAttribute(ValueView gui, InspectorTab tab, Attribute att) {
        ((InspectorControl) gui).addListener((source, adjusting, detail) -> {
            // Iterates over a copy of the tab's objects.
            Vector v = new Vector(tab.objects(att));
            try {
                // A name must be unique, so it cannot go to several elements. This case, bad text
                // and a taken name all lead to refresh; elements already set before a failure keep
                // their new value.
                if (att.getKind() == Attribute.TEXT && v.size() > 1) {
                    throw new IllegalArgumentException();
                }
                for (Object e : v) {
                    // A check box supplies its boolean; any other source is passed to set
                    // unchanged.
                    att.set(e, source instanceof BooleanSource ? ((BooleanSource) source).getBoolean() : source);
                }
            } catch (IllegalArgumentException e) {
                refresh();
            }
            dispatcher.board.update(1);
        });
    }
}
