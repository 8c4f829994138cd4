/*
 * Tracks which objects carry each attribute on one inspector tab, and tells listeners when an
 * attribute first appears or last disappears. attributes lists the present attributes in
 * Attribute.ALL's order. getValue reports the value that every carrier shares.
 */
package app.editor;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/** A tab of the inspector: its attributes, each with the objects that have it. */
public class InspectorTab {
    private final Hashtable objects = new Hashtable();
    private final Vector<AttributeTabListener> listeners = new Vector<>();

    public void addListener(AttributeTabListener l) {
        listeners.add(l);
    }

    /** By group, as in Attribute.ALL. */
    public Iterator attributes() {
        Vector v = new Vector(Attribute.ALL);
        // retainAll on a copy of ALL keeps ALL's order and drops attributes that no object has.
        v.retainAll(objects.keySet());
        return v.iterator();
    }

    public Vector objects(Attribute att) {
        Vector v = (Vector) objects.get(att);
        // An absent attribute gets a fresh vector that is not stored, which is why addAttribute
        // puts a stored vector in first.
        return v == null ? new Vector() : v;
    }

    public void addAttribute(Attribute att, Inspectable obj) {
        if (!objects.containsKey(att)) {
            objects.put(att, new Vector());
            for (AttributeTabListener l : listeners) {
                l.onAttributeAdded(att);
            }
        }
        objects(att).add(obj);
    }

    public void removeAttribute(Attribute att, Inspectable obj) {
        objects(att).remove(obj);
        // remove returns non-null only for a stored key, so listeners hear of a loss once, and
        // never for an attribute that was never added.
        if (objects(att).isEmpty() && objects.remove(att) != null) {
            for (AttributeTabListener l : listeners) {
                l.onAttributeLost(att);
            }
        }
    }

    /** The value that all objects share, or null when they differ. */
    public Object getValue(Attribute att) {
        Object value = null;
        for (Object obj : objects(att)) {
            Object x = att.get(obj);
            // With values 3 and 3 the result is 3; with 3 and 4 it is null, as it is when no
            // object has the attribute.
            if (value != null && !x.equals(value)) {
                return null;
            }
            value = x;
        }
        return value;
    }
}
