package de.telnetec.geometry;

import app.editor.Attribute;
import app.editor.AttributeListener;
import app.editor.Inspectable;
import app.editor.PropertyValue;
import app.editor.ScriptValue;

import core.Construction;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;

/** An element of the construction. */
public class PGElement implements ScriptValue, Inspectable {
    public String name = "";
    public boolean undefined;
    public boolean becameDefined;
    public boolean selectable;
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
        return -1;
    }

    public void getProperty(int id, PropertyValue val) {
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
