package app.editor;

import de.telnetec.geometry.PGElement;
import de.telnetec.ports.Dispatcher;

import java.util.Vector;

/** The inspector of the board's selected elements. */
public class ElementInspector extends AbstractInspector {
    private static ElementInspector open;
    private final Dispatcher dispatcher;
    private Vector inspected = new Vector();

    public ElementInspector(Dispatcher dispatcher) {
        super(new int[] {0, 1});
        this.dispatcher = dispatcher;
    }

    /** Shows the program's inspector, made on first use. */
    public static ElementInspector show(Dispatcher dispatcher) {
        if (open == null) {
            open = new ElementInspector(dispatcher);
        }
        open.followSelection();
        open.showInspector();
        return open;
    }

    /** Call after changing the selection (the elements' selectable flags). */
    public static void selectionChanged() {
        if (open != null) {
            open.followSelection();
        }
    }

    public void followSelection() {
        Vector selected = new Vector();
        for (PGElement e : dispatcher.getConstruction().elements) {
            if (e.selectable) {
                selected.add(e);
            }
        }
        for (int i = 0; i < inspected.size(); i++) {
            if (!selected.contains(inspected.get(i))) {
                uninspect((Inspectable) inspected.get(i));
            }
        }
        for (int i = 0; i < selected.size(); i++) {
            if (!inspected.contains(selected.get(i))) {
                inspect((Inspectable) selected.get(i));
            }
        }
        inspected = selected;
    }

    /** A change in the control sets the attribute on every element the tab shows. */
    public void buildAttribute(ValueView gui, final InspectorTab tab, final Attribute att) {
        ((InspectorControl) gui).addListener(new ControlListener() {
            public void controlChanged(Object source, boolean adjusting, Object detail) {
                Object value = source instanceof BooleanSource
                        ? Boolean.valueOf(((BooleanSource) source).getBoolean()) : source;
                Vector objects = new Vector(tab.objects(att));
                for (int i = 0; i < objects.size(); i++) {
                    att.set(objects.get(i), value);
                }
                dispatcher.board.update(1);
            }
        });
    }
}
