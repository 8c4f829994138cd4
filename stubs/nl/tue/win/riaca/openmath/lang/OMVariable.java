// Stands in for the OpenMath library's variable (OMV).
package nl.tue.win.riaca.openmath.lang;

public class OMVariable extends OMObject {
    private final String name;

    public OMVariable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
