package de.telnetec.geometry;

import app.editor.PropertyValue;
import app.editor.ScriptValue;

import core.Construction;

/** An element of the construction. */
public class PGElement implements ScriptValue {
    public String name = "";
    public boolean undefined;
    public boolean becameDefined;
    public boolean selectable;
    public Construction owner;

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
}
