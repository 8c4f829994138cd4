package app.editor;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/** A tab of the inspector: its attributes in group order, each with the objects that have it. */
public class InspectorTab {
    private final Vector atts = new Vector();
    private final Hashtable objects = new Hashtable();
    private final Vector listeners = new Vector();

    public void addListener(AttributeTabListener l) {
        listeners.add(l);
    }

    public Iterator attributes() {
        return new Vector(atts).iterator();
    }

    public Vector objects(Attribute att) {
        Vector v = (Vector) objects.get(att);
        return v == null ? new Vector() : v;
    }

    public void addAttribute(Attribute att, Inspectable obj) {
        Vector v = (Vector) objects.get(att);
        if (v == null) {
            v = new Vector();
            objects.put(att, v);
            int i = 0;
            while (i < atts.size() && ((Attribute) atts.get(i)).getGroup() <= att.getGroup()) {
                i++;
            }
            atts.add(i, att);
            for (int j = 0; j < listeners.size(); j++) {
                ((AttributeTabListener) listeners.get(j)).onAttributeAdded(att);
            }
        }
        if (!v.contains(obj)) {
            v.add(obj);
        }
    }

    public void removeAttribute(Attribute att, Inspectable obj) {
        Vector v = objects(att);
        v.remove(obj);
        if (v.isEmpty() && atts.remove(att)) {
            objects.remove(att);
            for (int j = 0; j < listeners.size(); j++) {
                ((AttributeTabListener) listeners.get(j)).onAttributeLost(att);
            }
        }
    }

    /** The value that all objects share, or null when they differ. */
    public Object getValue(Attribute att) {
        Vector v = objects(att);
        Object value = null;
        for (int i = 0; i < v.size(); i++) {
            Object x = att.get(v.get(i));
            if (i > 0 && !x.equals(value)) {
                return null;
            }
            value = x;
        }
        return value;
    }
}
