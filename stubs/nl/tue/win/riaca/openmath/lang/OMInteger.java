// Stands in for the OpenMath library's integer (OMI).
package nl.tue.win.riaca.openmath.lang;

import java.math.BigInteger;

public class OMInteger extends OMObject {
    private final BigInteger value;

    public OMInteger(BigInteger value) {
        this.value = value;
    }

    public int intValue() {
        return value.intValueExact();
    }

    public String toString() {
        return value.toString();
    }
}
