package de.telnetec.geometry;

import app.editor.*;

import core.Construction;

import java.awt.Color;
import java.util.*;

/** An element of the construction. */
public class PGElement implements ScriptValue, Inspectable {
    /** The fields that scripts read as "A.x"; getAttributeType gives the index. */
    public static final List<String> FIELDS = Arrays.asList("name", "val", "x", "y", "xy", "homog", "center", "radius", "matrix");
    public String name = "";
    public boolean undefined;
    public boolean becameDefined;
    public boolean selected;
    public Construction owner;
    public Color color = Color.blue;
    public double size = 3;
    public boolean visible = true;
    /** User attributes that scripts set. */
    public Hashtable attributes = new Hashtable();
    /** The elements this one is computed from; none for a free element. */
    public PGElement[] parents = new PGElement[0];
    public Vector attributeListeners = new Vector();

    public PGElement(PGElement... parents) {
        this.parents = parents;
    }

    /** Recomputes the element from its parents; returns the undefined flag. */
    public boolean update() {
        return undefined;
    }

    public String getTypeName() {
        return "element";
    }

    public int getType() {
        return GEOMETRIC;
    }

    public boolean isUndefined() {
        return undefined;
    }

    public String asString() {
        return name;
    }

    /** The id of a named attribute for getProperty, or -1. */
    public int getAttributeType(String name) {
        return FIELDS.indexOf(name);
    }

    public void getProperty(int id, PropertyValue val) {
        val.value = id == 0 ? new StringValue(name) : field(id);
    }

    protected ScriptValue field(int id) {
        return UndefinedValue.VALUE;
    }

    /** Sets a field by name; false where the element has no such field to set. */
    public boolean setField(String field, ScriptValue value) {
        return false;
    }

    public void saveTo(ElementStream stream) {
        stream.write(name);
        for (PGElement p : parents) {
            stream.write(p.name);
        }
    }

    public void loadFrom(ElementStream stream) {
        name = stream.next();
        Vector<PGElement> found = new Vector<>();
        for (PGElement p = stream.element(); p != null; p = stream.element()) {
            found.add(p);
        }
        parents = found.toArray(new PGElement[0]);
    }

    public Vector getAttributes() {
        return Attribute.ALL;
    }

    public Inspectable[] getChildren() {
        return new Inspectable[0];
    }

    public void addAttributeListener(AttributeListener l) {
        attributeListeners.add(l);
    }

    public void removeAttributeListener(AttributeListener l) {
        attributeListeners.remove(l);
    }
}
