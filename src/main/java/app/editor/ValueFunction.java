/*
 * Wraps a lambda over already evaluated argument values as a script function, and supplies static
 * helpers for such lambdas: casts from script values, complex elementary functions and an
 * ordering. evaluate runs compute, which evaluates every argument in order and hands the array to
 * the body. Any RuntimeException, such as a ClassCastException from a helper cast, becomes an
 * argument error and the undefined value. at and mapped let a body evaluate an argument expression
 * once per list element, with a loop variable pushed on the compiler's scope stack.
 */
package app.editor;

import core.Node;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

import java.util.Arrays;
import java.util.function.DoubleUnaryOperator;
import java.util.function.Function;
import java.util.function.UnaryOperator;

/**
 * A function of the values of its arguments. Arguments of the wrong kind make the computation
 * fail; the function then answers undefined and reports them on the console.
 */
public class ValueFunction extends ScriptFunction {
    public static final Complex I = new Complex(0, 1);
    public static final Complex ONE = new Complex(1, 0);
    /**
     * Receives the evaluated arguments in their order; it may throw, and evaluate turns that into
     * undefined.
     */
    private final Function<ScriptValue[], ScriptValue> body;

    public ValueFunction(CindyScriptCompiler compiler, Function<ScriptValue[], ScriptValue> body) {
        super(compiler);
        this.body = body;
    }

    /**
     * A ClassCastException from number or str, or the IllegalArgumentException that number throws
     * for a non-real value, ends here as an argument error.
     */
    public ScriptValue evaluate() {
        try {
            return compute();
        } catch (RuntimeException e) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
    }

    protected ScriptValue compute() {
        ScriptValue[] values = new ScriptValue[arguments.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = evaluateArgument(arguments[i]);
        }
        return body.apply(values);
    }

    /** The value of expression with the loop variable set to value. */
    protected ScriptValue at(Node expression, ScriptValue value) {
        // The push comes before the try and the pop sits in finally, so the scope stack stays
        // balanced even if the expression throws.
        ScopeStack stack = ScopeStack.of(compiler.scope);
        stack.push(loopVariable());
        try {
            stack.setLoopValue(value);
            return evaluateArgument(expression);
        } finally {
            stack.pop();
        }
    }

    /** The elements of list, each mapped by the last argument where there are more than one. */
    protected ListValue mapped(ListValue list) {
        // With a single argument the list itself is returned, so a caller that changes the result
        // changes that list.
        if (arguments.length == 1) {
            return list;
        }
        ListValue result = createResultList();
        // Each element is bound to the loop variable in list order, and the last argument
        // expression is evaluated again for it.
        for (ScriptValue v : list) {
            result.add(at(arguments[arguments.length - 1], v));
        }
        return result;
    }

    public static double number(ScriptValue v) {
        if (!((Complex) v).isReal()) {
            throw new IllegalArgumentException();
        }
        return ((Complex) v).real;
    }

    public static String str(ScriptValue v) {
        return ((StringValue) v).value;
    }

    public static ListValue list(ScriptValue... values) {
        ListValue list = new ListValue();
        list.addAll(Arrays.asList(values));
        return list;
    }

    /** f of a real number where it is real, else the complex g. */
    public static ScriptValue real(ScriptValue v, DoubleUnaryOperator f, UnaryOperator<Complex> g) {
        Complex z = (Complex) v;
        // f runs on the real part even when z is not real. Its result is used only if z is real
        // and the result is not NaN: asin(2) is NaN, so the complex g runs instead.
        double r = f.applyAsDouble(z.real);
        return z.isReal() && !Double.isNaN(r) ? new Complex(r, 0) : g.apply(z);
    }

    /**
     * Applies f to the real and imaginary parts separately; with floor, 1.5+2.7i gives 1+2i.
     */
    public static Complex parts(ScriptValue v, DoubleUnaryOperator f) {
        return new Complex(f.applyAsDouble(((Complex) v).real), f.applyAsDouble(((Complex) v).imag));
    }

    /**
     * Principal root: with r = |z|, the real part is sqrt((r+x)/2) and the imaginary part is
     * sqrt((r-x)/2) with the sign of imag. For -4, r = 4, so the result is 0+2i.
     */
    public static Complex sqrt(Complex z) {
        double r = z.abs();
        return new Complex(Math.sqrt((r + z.real) / 2), Math.copySign(Math.sqrt((r - z.real) / 2), z.imag));
    }

    public static Complex exp(Complex z) {
        double r = Math.exp(z.real);
        return new Complex(r * Math.cos(z.imag), r * Math.sin(z.imag));
    }

    public static Complex log(Complex z) {
        // atan2 gives the principal argument in (-π, π].
        return new Complex(Math.log(z.abs()), Math.atan2(z.imag, z.real));
    }

    public static Complex sin(Complex z) {
        return new Complex(Math.sin(z.real) * Math.cosh(z.imag), Math.cos(z.real) * Math.sinh(z.imag));
    }

    public static Complex cos(Complex z) {
        return new Complex(Math.cos(z.real) * Math.cosh(z.imag), -Math.sin(z.real) * Math.sinh(z.imag));
    }

    public static Complex arcsin(Complex z) {
        // arcsin z = -i·log(iz + sqrt(1 - z²)); for z = 0 this is -i·log(1) = 0.
        return log(I.mult(z).add(sqrt(ONE.sub(z.mult(z))))).mult(new Complex(0, -1));
    }

    /** The order of real numbers, of strings, and of lists element by element. */
    public static int order(ScriptValue a, ScriptValue b) {
        // When compare gives null, both values are cast to lists, so any other kind throws
        // ClassCastException.
        Integer c = ScriptUtil.compare(a, b);
        if (c != null) {
            return c;
        }
        ListValue x = (ListValue) a;
        ListValue y = (ListValue) b;
        // The first differing element decides; if one list is a prefix of the other, the shorter
        // sorts first: [1,2] against [1,2,0] gives 2 - 3 = -1.
        for (int i = 0; i < x.size() && i < y.size(); i++) {
            int d = order(x.get(i), y.get(i));
            if (d != 0) {
                return d;
            }
        }
        return x.size() - y.size();
    }
}
