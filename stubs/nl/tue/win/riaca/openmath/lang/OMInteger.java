// Stands in for the OpenMath library's integer (OMI).
package nl.tue.win.riaca.openmath.lang;

import java.math.BigInteger;

public class OMInteger extends OMObject {
    private final BigInteger value;

    public OMInteger(String value) {
        this.value = new BigInteger(value);
    }

    public int intValue() {
        return value.intValueExact();
    }

    public String toString() {
        return value.toString();
    }
}
