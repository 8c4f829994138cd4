// Stands in for the OpenMath library's application (OMA): head and arguments.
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
}
