package app.editor;

import core.Construction;

import de.telnetec.geometry.PGElement;
import de.telnetec.math.Complex;

/**
 * One element as a line of plain text: its class, name, parents' names, then its numbers, e.g.
 * "PGPoint A 1 2 1", "PGLine g A B", "ComplexNumber z 2.5 0".
 */
public class ElementStream {
    private final StringBuffer out = new StringBuffer();
    private String[] in;
    private int pos;
    private Construction construction;

    /** The line of an element. */
    public static String write(PGElement e) {
        ElementStream s = new ElementStream();
        s.write(e.getClass().getSimpleName());
        e.saveTo(s);
        return s.out.toString();
    }

    /** Makes the element of a line and adds it to the construction, whose elements name its parents. */
    public static PGElement read(String line, Construction construction) throws ReflectiveOperationException {
        ElementStream s = new ElementStream();
        s.in = line.trim().split("\\s+");
        s.construction = construction;
        String kind = s.next();
        Class c;
        try {
            c = Class.forName("de.telnetec.geometry." + kind);
        } catch (ClassNotFoundException e) {
            c = Class.forName("app.editor." + kind);
        }
        PGElement e = (PGElement) c.getDeclaredConstructor().newInstance();
        construction.add(e);
        e.loadFrom(s);
        e.update();
        return e;
    }

    public void write(String token) {
        out.append(out.length() > 0 ? " " : "").append(token);
    }

    public void write(double d) {
        write(Complex.formatReal(d, -1));
    }

    public void write(Complex c) {
        write(c.real);
        write(c.imag);
    }

    public String next() {
        return in[pos++];
    }

    /** The next number, or def at the end of the line. */
    public double number(double def) {
        return pos < in.length ? Double.parseDouble(next()) : def;
    }

    public void read(Complex c) {
        c.set(number(0), number(0));
    }

    /** Whether a name comes next (not a number, not the end). */
    public boolean atName() {
        return pos < in.length && !in[pos].matches("[-+.0-9].*");
    }

    /** The element of the construction with this name. */
    public PGElement element(String name) {
        PGElement e = construction.find(name);
        if (e == null) {
            throw new IllegalArgumentException(name);
        }
        return e;
    }
}
