/*
 * A script list backed by an ArrayList of script values. It is never undefined, prints its
 * elements' formats inside brackets, and can test and convert itself as point coordinates.
 */
package app.editor;

import de.telnetec.math.Complex;
import de.telnetec.math.Vec;

import java.util.ArrayList;

public class ListValue extends ArrayList<ScriptValue> implements ScriptValue {

    public int getType() {
        return LIST;
    }

    public boolean isUndefined() {
        return false;
    }

    public String asString() {
        return format(-1);
    }

    public String format(int digits) {
        StringBuffer sb = new StringBuffer("[");
        for (int i = 0; i < size(); i++) {
            // A separator goes before every element but the first, giving [1, 2], and an empty
            // list prints as [].
            sb.append(i > 0 ? ", " : "").append(get(i).format(digits));
        }
        return sb.append(']').toString();
    }

    /** Two or three real numbers: a point or its homogeneous coordinates. */
    public boolean isVector() {
        if (size() != 2 && size() != 3) {
            return false;
        }
        for (ScriptValue v : this) {
            // A NUMBER entry is cast to Complex, and only real ones count.
            if (v.getType() != NUMBER || !((Complex) v).isReal()) {
                return false;
            }
        }
        return true;
    }

    public Vec toVector() {
        // Two numbers get z = 1, so [3, 4] becomes (3, 4, 1); only real parts are read.
        double z = size() == 3 ? ((Complex) get(2)).real : 1;
        return new Vec(((Complex) get(0)).real, ((Complex) get(1)).real, z);
    }

    public static ListValue of(double... values) {
        ListValue list = new ListValue();
        for (double v : values) {
            list.add(new Complex(v, 0));
        }
        return list;
    }
}
