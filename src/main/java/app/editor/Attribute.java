/*
 * Defines a fixed set of element attributes, each with a name, a tab, a group and one of four
 * kinds, and registers each one in ALL as it is constructed. get and set cast the object to
 * PGElement and choose its field by kind. set also accepts colours and numbers as text, requires a
 * name to be unique in the element's owner, and then notifies each of the element's attribute
 * listeners.
 */
package app.editor;

import de.telnetec.geometry.PGElement;
import de.telnetec.math.Complex;

import java.awt.Color;
import java.util.Vector;

/** An attribute of elements, for the inspector and the script function inspect. */
public class Attribute {
    /**
     * get and set treat any kind other than TEXT, COLOR and NUMBER as BOOLEAN.
     */
    public static final int BOOLEAN = 0, NUMBER = 1, TEXT = 2, COLOR = 3;
    /** Every element's attributes, by tab and group. */
    public static final Vector ALL = new Vector();
    static {
        // ALL must already be initialized here, because each constructor adds itself to it; ALL
        // therefore holds name, visible, color, size, in that order.
        new Attribute("name", 0, 0, TEXT);
        new Attribute("visible", 0, 1, BOOLEAN);
        new Attribute("color", 1, 0, COLOR);
        new Attribute("size", 1, 0, NUMBER);
    }

    public final String name;
    private final int tab, group, kind;

    private Attribute(String name, int tab, int group, int kind) {
        this.name = name;
        this.tab = tab;
        this.group = group;
        this.kind = kind;
        ALL.add(this);
    }

    /**
     * Searches in order for an exact name match and returns the first one, or null if no attribute
     * has that name.
     */
    public static Attribute find(String name) {
        for (Object att : ALL) {
            if (((Attribute) att).name.equals(name)) {
                return (Attribute) att;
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

    public boolean isWide(Attribute att) {
        return att.kind == TEXT;
    }

    public void buildGui(ComponentBuilder builder, String label) {
        builder.build(this, label);
    }

    /** A value as text: colours as #rrggbb. */
    public static String text(Object value) {
        // Masking with 0xffffff drops the alpha byte so exactly six hex digits remain; opaque red
        // gives #ff0000. A null value reaches toString and throws.
        return value instanceof Color ? String.format("#%06x", ((Color) value).getRGB() & 0xffffff)
                : value instanceof Double ? Complex.formatReal((Double) value, -1) : value.toString();
    }

    public Object get(Object obj) {
        PGElement e = (PGElement) obj;
        // Picks the field by kind; the final branch covers BOOLEAN.
        return kind == TEXT ? e.name : kind == COLOR ? e.color : kind == NUMBER ? (Object) e.size : e.visible;
    }

    /** Sets the value, given as its kind or as text, and tells the listeners. A name is one word that no other element has. */
    public void set(Object obj, Object value) {
        PGElement e = (PGElement) obj;
        if (kind == TEXT) {
            // The name must be a single run of non-whitespace characters. Finding the element
            // itself is allowed, so setting an element's current name again succeeds.
            PGElement other = e.owner.find((String) value);
            if (!((String) value).matches("\\S+") || other != null && other != e) {
                throw new IllegalArgumentException();
            }
            e.name = (String) value;
        } else if (kind == COLOR) {
            // Color.decode and Double.parseDouble throw NumberFormatException on bad text, which
            // is an IllegalArgumentException like the name check's.
            e.color = value instanceof String ? Color.decode((String) value) : (Color) value;
        } else if (kind == NUMBER) {
            e.size = value instanceof String ? Double.parseDouble((String) value) : (Double) value;
        } else {
            e.visible = (Boolean) value;
        }
        // Iterates over a copy of the listener list, so a listener may add or remove listeners
        // while being notified.
        for (Object l : new Vector(e.attributeListeners)) {
            ((AttributeListener) l).attributeChanged(this);
        }
    }
}
