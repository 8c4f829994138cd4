package app.editor;

import java.util.Vector;

/** An object of an assertion and its incident objects. */
public class GeoObject {
    public final String type;
    public final String name;
    /** The incident objects not encoded yet. */
    public Vector incidences = new Vector();
    private final Vector connected = new Vector();

    public GeoObject(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /** Only a point and a non-point are incident. */
    public void connect(Object other) {
        GeoObject o = (GeoObject) other;
        if (type.equals(Condition.POINT) != o.type.equals(Condition.POINT) && !isConnected(o)) {
            connected.addElement(o);
            incidences.addElement(o);
        }
    }

    public boolean isConnected(Object other) {
        return connected.contains(other);
    }

    public int degree() {
        return connected.size();
    }

    public int degree(boolean current) {
        return current ? incidences.size() : degree();
    }

    public void reset() {
        incidences = new Vector(connected);
    }
}
