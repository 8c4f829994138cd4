// Stands in for the OpenMath library's symbol (OMS).
package nl.tue.win.riaca.openmath.lang;

public class OMSymbol extends OMObject {
    private final String cd;
    private final String name;

    public OMSymbol(String cd, String name) {
        this.cd = cd;
        this.name = name;
    }

    public String getCD() {
        return cd;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return cd + "." + name;
    }
}
