package app.editor;

import core.Construction;

import de.telnetec.geometry.PGElement;
import de.telnetec.math.Complex;

/** An element as a line of text: its class, name, parents' names, numbers; e.g. "PGPoint A 1 2 1". */
public class ElementStream {
    private final StringBuffer out = new StringBuffer();
    private String[] in;
    private int pos;
    private Construction construction;

    public static String write(PGElement e) {
        ElementStream s = new ElementStream();
        s.write(e.getClass().getSimpleName());
        e.saveTo(s);
        return s.out.toString();
    }

    /** Makes the element of a line in the construction, which holds its parents. */
    public static void read(String line, Construction construction) throws Exception {
        ElementStream s = new ElementStream();
        s.in = line.trim().split("\\s+");
        s.construction = construction;
        String kind = s.next();
        Class c = Class.forName((kind.startsWith("PG") ? "de.telnetec.geometry." : "app.editor.") + kind);
        PGElement e = (PGElement) c.getDeclaredConstructor().newInstance();
        construction.add(e);
        e.loadFrom(s);
        e.update();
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

    /** The element that the next word names, if a name comes next; else null. */
    public PGElement element() {
        if (pos < in.length && !in[pos].matches("[-+.0-9].*")) {
            PGElement e = construction.find(next());
            if (e == null) {
                throw new IllegalArgumentException("unknown element " + in[pos - 1]);
            }
            return e;
        }
        return null;
    }
}
