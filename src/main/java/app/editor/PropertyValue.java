package app.editor;

import de.telnetec.math.Complex;

/** Carries the value of an element attribute out of getProperty. */
public class PropertyValue {
    public Object value = UndefinedValue.VALUE;

    public Complex obtainComplex() {
        return value instanceof Complex ? (Complex) value : new Complex();
    }
}
