package app.editor;

import java.util.Vector;

/** An object of an assertion (point, line, circle or conic) and the objects incident to it. */
public class GeoObject {
    public final String type;
    public final String name;
    /** The incident objects whose incidence is not encoded yet. */
    public Vector incidences = new Vector();
    private final Vector connected = new Vector();

    public GeoObject(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /** Makes a point and another object incident; two points or two other objects never are. */
    public void connect(Object other) {
        GeoObject o = (GeoObject) other;
        if (type.equals(Condition.POINT) != o.type.equals(Condition.POINT) && !connected.contains(o)) {
            connected.addElement(o);
            incidences.addElement(o);
        }
    }

    public boolean isConnected(Object other) {
        return connected.contains(other);
    }

    /** The number of incident objects. */
    public int degree() {
        return connected.size();
    }

    /** With current, the number of incidences not encoded yet. */
    public int degree(boolean current) {
        return current ? incidences.size() : degree();
    }

    /** Makes all incidences unencoded again. */
    public void reset() {
        incidences = new Vector(connected);
    }
}
