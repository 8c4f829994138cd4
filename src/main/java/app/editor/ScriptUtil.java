/*
 * Gives the script operators their shared meaning on ScriptValue: typed equality with an optional
 * tolerance, an order for reals and for strings, and arithmetic that works through lists. Numbers
 * are handled as Complex and lists as ListValue. A mismatch of kinds or of lengths yields
 * UndefinedValue.VALUE rather than an exception. add, sub, div and pow go through elementwise,
 * which spreads a scalar over a list and recurses into nested lists; mult adds vector and matrix
 * products on top of that. compare returns null where there is no order, so callers must handle
 * null.
 */
package app.editor;

import de.telnetec.math.Complex;

import java.util.Random;
import java.util.function.BinaryOperator;

/** The rules that the script operators share: equality, order and arithmetic on values. */
public class ScriptUtil {
    public static Random random = new Random();
    public static final double EPSILON = 1e-10;

    /**
     * Exact equality: with eps 0 the test abs < 0 can never pass, so numbers must satisfy isEqual.
     */
    public static boolean valuesEqual(ScriptValue a, ScriptValue b) {
        return valuesEqual(a, b, 0);
    }

    /** Equal up to eps in every number. */
    public static boolean valuesEqual(ScriptValue a, ScriptValue b, double eps) {
        // Different type codes are never equal, so a number and a string with the same text
        // differ.
        if (a.getType() != b.getType()) {
            return false;
        }
        switch (a.getType()) {
            case ScriptTerm.NUMBER:
                // isEqual is tried first, then the tolerance; with eps 1e-10, 0.3 and 0.1+0.2
                // differ by about 5.5e-17 and count as equal.
                return ((Complex) a).isEqual((Complex) b) || ((Complex) a).sub((Complex) b).abs() < eps;
            case ScriptTerm.LIST:
                ListValue x = (ListValue) a;
                ListValue y = (ListValue) b;
                // The size check in the loop condition stops the loop at once for lists of
                // different lengths, and the return below then gives false.
                for (int i = 0; i < x.size() && x.size() == y.size(); i++) {
                    if (!valuesEqual(x.get(i), y.get(i), eps)) {
                        return false;
                    }
                }
                return x.size() == y.size();
            case ScriptTerm.STRING:
            case ScriptTerm.BOOLEAN:
                // Strings and booleans compare by their text.
                return a.asString().equals(b.asString());
            case ScriptTerm.UNDEFINED:
                return true;
            default:
                // Other kinds, such as nodes or Java objects, are equal only when they are the
                // same object.
                return a == b;
        }
    }

    /** The order of two real numbers or two strings; null where there is none. */
    public static Integer compare(ScriptValue a, ScriptValue b) {
        // Only real numbers are ordered against each other; 2+i against 3 falls through to null.
        if (isReal(a) && isReal(b)) {
            return Double.compare(((Complex) a).real, ((Complex) b).real);
        }
        if (a.getType() == ScriptTerm.STRING && b.getType() == ScriptTerm.STRING) {
            // signum turns any compareTo result into -1, 0 or 1.
            return Integer.signum(a.asString().compareTo(b.asString()));
        }
        return null;
    }

    public static boolean isReal(ScriptValue v) {
        return v.getType() == ScriptTerm.NUMBER && ((Complex) v).isReal();
    }

    public static boolean isTrue(ScriptValue v) {
        // Only a boolean true counts; a nonzero number or a nonempty string is not true.
        return v.getType() == ScriptTerm.BOOLEAN && ((BooleanValue) v).value;
    }

    /** A number operation applied element by element where one side or both are lists. */
    public static ScriptValue elementwise(ScriptValue a, ScriptValue b, BinaryOperator<Complex> op) {
        if (a.getType() == ScriptTerm.NUMBER && b.getType() == ScriptTerm.NUMBER) {
            return op.apply((Complex) a, (Complex) b);
        }
        if (a.getType() == ScriptTerm.LIST || b.getType() == ScriptTerm.LIST) {
            ListValue result = new ListValue();
            // n comes from whichever side is a list; when only b is a list, a is a scalar reused
            // for every element.
            int n = a.getType() == ScriptTerm.LIST ? ((ListValue) a).size() : ((ListValue) b).size();
            // Two lists of different lengths give undefined, for example [1,2] with [1,2,3].
            if (a.getType() == ScriptTerm.LIST && b.getType() == ScriptTerm.LIST && ((ListValue) b).size() != n) {
                return UndefinedValue.VALUE;
            }
            for (int i = 0; i < n; i++) {
                // The recursion lets nested lists combine: [[1,2],[3]] + 1 gives [[2,3],[4]].
                result.add(elementwise(a.getType() == ScriptTerm.LIST ? ((ListValue) a).get(i) : a,
                        b.getType() == ScriptTerm.LIST ? ((ListValue) b).get(i) : b, op));
            }
            return result;
        }
        // Any other pair, such as a boolean with a number, is undefined.
        return UndefinedValue.VALUE;
    }

    public static ScriptValue add(ScriptValue a, ScriptValue b) {
        // A string on either side makes + concatenate both asString texts, before any list
        // handling, even when the other side is a list.
        if (a.getType() == ScriptTerm.STRING || b.getType() == ScriptTerm.STRING) {
            return new StringValue(a.asString() + b.asString());
        }
        return elementwise(a, b, Complex::add);
    }

    public static ScriptValue sub(ScriptValue a, ScriptValue b) {
        return elementwise(a, b, Complex::sub);
    }

    /** Numbers and scalar times list multiply; two vectors give their dot product, matrices their product. */
    public static ScriptValue mult(ScriptValue a, ScriptValue b) {
        if (a.getType() == ScriptTerm.LIST && b.getType() == ScriptTerm.LIST) {
            ListValue x = (ListValue) a;
            ListValue y = (ListValue) b;
            // A first element that is a list marks a matrix on the left, so each row is multiplied
            // by b: a matrix times a vector gives a vector, and a matrix times a matrix gives a
            // matrix.
            if (!x.isEmpty() && x.get(0).getType() == ScriptTerm.LIST) {
                ListValue rows = new ListValue();
                for (ScriptValue row : x) {
                    rows.add(mult(row, b));
                }
                return rows;
            }
            if (!y.isEmpty() && y.get(0).getType() == ScriptTerm.LIST) {
                // vector times matrix: sum of the rows weighted by the vector
                ScriptValue sum = UndefinedValue.VALUE;
                // For example x=[2,3] and y=[[1,0],[0,1]] give 2*[1,0] + 3*[0,1] = [2,3]; when the
                // lengths differ the loop does not run and the result stays undefined.
                for (int i = 0; i < x.size() && x.size() == y.size(); i++) {
                    ScriptValue term = mult(x.get(i), y.get(i));
                    // The first term starts the sum because adding to UndefinedValue would not
                    // give back the term.
                    sum = i == 0 ? term : add(sum, term);
                }
                return sum;
            }
            if (x.size() != y.size()) {
                return UndefinedValue.VALUE;
            }
            // Dot product of two plain vectors; two empty vectors return this starting value
            // unchanged.
            ScriptValue sum = new Complex();
            for (int i = 0; i < x.size(); i++) {
                // For example [1,2] times [3,4] gives 1*3 + 2*4 = 11.
                sum = add(sum, mult(x.get(i), y.get(i)));
            }
            return sum;
        }
        // Otherwise elementwise, so a scalar times a list scales every element.
        return elementwise(a, b, Complex::mult);
    }

    public static ScriptValue div(ScriptValue a, ScriptValue b) {
        // Dividing by a list is undefined, while a list divided by a number divides each element.
        if (b.getType() == ScriptTerm.LIST) {
            return UndefinedValue.VALUE;
        }
        return elementwise(a, b, Complex::div);
    }

    public static ScriptValue pow(ScriptValue a, ScriptValue b) {
        return elementwise(a, b, Complex::pow);
    }
}
