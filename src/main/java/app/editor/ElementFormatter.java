/*
 * Appends a complex number to a buffer using its format method with argument -1.
 */
package app.editor;

import de.telnetec.math.Complex;

public class ElementFormatter {
    public static void appendComplex(StringBuffer sb, Complex c) {
        sb.append(c.format(-1));
    }
}
