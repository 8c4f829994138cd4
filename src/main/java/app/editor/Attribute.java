package app.editor;

import de.telnetec.geometry.PGElement;

import java.awt.Color;
import java.util.Vector;

/** An attribute of elements that the inspector and the script function inspect show and set. */
public class Attribute {
    public static final int BOOLEAN = 0;
    public static final int NUMBER = 1;
    public static final int TEXT = 2;
    public static final int COLOR = 3;
    /** The attributes of every element, in the order of their tabs and groups. */
    public static final Vector ALL = new Vector();
    public static final Attribute NAME = new Attribute("name", 0, 0, TEXT);
    public static final Attribute VISIBLE = new Attribute("visible", 0, 1, BOOLEAN);
    public static final Attribute COLOUR = new Attribute("color", 1, 0, COLOR);
    public static final Attribute SIZE = new Attribute("size", 1, 0, NUMBER);

    public final String name;
    private final int tab;
    private final int group;
    private final int kind;

    private Attribute(String name, int tab, int group, int kind) {
        this.name = name;
        this.tab = tab;
        this.group = group;
        this.kind = kind;
        ALL.add(this);
    }

    public static Attribute find(String name) {
        for (int i = 0; i < ALL.size(); i++) {
            if (((Attribute) ALL.get(i)).name.equals(name)) {
                return (Attribute) ALL.get(i);
            }
        }
        return null;
    }

    public int getTab() {
        return tab;
    }

    public int getGroup() {
        return group;
    }

    public int getKind() {
        return kind;
    }

    /** Texts take the full width. */
    public boolean isWide(Attribute att) {
        return att.kind == TEXT;
    }

    public void buildGui(ComponentBuilder builder, String label) {
        builder.build(this, label);
    }

    public Object get(Object obj) {
        PGElement e = (PGElement) obj;
        switch (name) {
            case "name": return e.name;
            case "color": return e.color;
            case "size": return Double.valueOf(e.size);
            default: return Boolean.valueOf(e.visible);
        }
    }

    /** Sets the value, given as its kind or as the text of a field, and tells the listeners. */
    public void set(Object obj, Object value) {
        PGElement e = (PGElement) obj;
        if (value instanceof String && kind == NUMBER) {
            value = Double.valueOf((String) value);
        } else if (value instanceof String && kind == COLOR) {
            value = Color.decode((String) value);
        }
        switch (name) {
            case "name": e.name = (String) value; break;
            case "color": e.color = (Color) value; break;
            case "size": e.size = ((Number) value).doubleValue(); break;
            default: e.visible = ((Boolean) value).booleanValue();
        }
        Vector listeners = new Vector(e.attributeListeners);
        for (int i = 0; i < listeners.size(); i++) {
            ((AttributeListener) listeners.get(i)).attributeChanged(this);
        }
    }

    public String toString() {
        return name;
    }
}
