// Stands in for the OpenMath library's application (OMA): a head followed by its arguments.
package nl.tue.win.riaca.openmath.lang;

import java.util.Vector;

public class OMApplication extends OMObject {
    private final Vector elements = new Vector();

    public void addElement(OMObject element) {
        elements.addElement(element);
    }

    public OMObject getElementAt(int i) {
        return (OMObject) elements.elementAt(i);
    }

    public int getLength() {
        return elements.size();
    }

    public String toString() {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < elements.size(); i++) {
            s.append(i == 0 ? "" : i == 1 ? "(" : ", ").append(elements.elementAt(i));
        }
        return s.append(elements.size() > 1 ? ")" : "").toString();
    }
}
