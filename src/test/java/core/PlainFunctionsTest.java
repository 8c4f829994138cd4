/*
 * Evaluates script functions on plain values through the compiler of a fresh `Dispatcher` and
 * compares the results as strings. `scope.setValue` puts variables in place before the code runs.
 * The last test collects console errors through a listener to check that bad arguments give
 * undefined and report an error.
 */
package core;

import static org.junit.Assert.*;

import app.editor.ConsoleListener;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;
import de.telnetec.ports.Dispatcher;

import java.util.Vector;

import org.junit.Test;

/** The script functions on plain values, run through the compiler as the shell runs them. */
public class PlainFunctionsTest {
    private final Dispatcher dispatcher = new Dispatcher();
    private final CindyScriptCompiler compiler = (CindyScriptCompiler) dispatcher.getCompiler(null);
    private final Vector<String> errors = new Vector<>();

    private String eval(String code) {
        return compiler.compile(code, "t").evaluate().asString();
    }

    @Test
    public void numbers() {
        // m = -4, so sqrt(m) is the imaginary 2i.
        compiler.scope.setValue("m", new Complex(-4, 0));
        assertEquals("2i", eval("sqrt(m)"));
        assertEquals("3.14", eval("format(3.14159, 2)"));
        assertEquals("sqrt(2)", eval("guess(1.41421356237)"));
        // The derivative of sin at 0 is cos 0 = 1.
        assertEquals("1", eval("format(d(sin(#), 0), 6)"));
        // 10^16 keeps exponent notation even when formatted to four places.
        assertEquals("1.0E16", eval("format(10^16, 4)"));
    }

    @Test
    public void seedMakesRandomRepeat() {
        eval("seedrandom(1)");
        String first = eval("random()");
        // The seed must fix the sequence: the second number differs from the first, but reseeding
        // repeats the first.
        assertNotEquals(first, eval("random()"));
        eval("seedrandom(1)");
        assertEquals(first, eval("random()"));
    }

    @Test
    public void tests() {
        assertEquals("[true, false, true, false]",
                eval("[isinteger(4), iseven(3), isnumbermatrix([[1,2],[3,4]]), ismatrix([[1],[2,3]])]"));
    }

    @Test
    public void text() {
        assertEquals("[a, b, c]", eval("tokenize(\"a,b,c\", \",\")"));
        assertEquals("xby", eval("replace(\"abc\", [[\"a\",\"x\"],[\"c\",\"y\"]])"));
        // "hello" has l at 3 and 4, counting from 1. Starting at 4 finds the second one.
        assertEquals("4", eval("indexof(\"hello\", \"l\", 4)"));
    }

    @Test
    public void colours() {
        assertEquals("[[1, 0, 0], [0.5, 0.5, 0.5]]", eval("[hue(0), gray(0.5)]"));
    }

    @Test
    public void lists() {
        assertEquals("[1, 2, 3]", eval("sort([3,1,2])"));
        // Sorting by length keeps a before c, since they tie at length 1.
        assertEquals("[a, c, bb]", eval("sort([\"a\",\"bb\",\"c\"], length(#))"));
        // sqrt(1) + sqrt(4) + sqrt(9) = 1 + 2 + 3 = 6.
        assertEquals("[5050, 6, 3]", eval("[sum([5000,50]), sum([1,4,9], x, sqrt(x)), max([1,3,2])]"));
        // Each element is paired with the next, and the last wraps round to the first.
        assertEquals("[[1, 2], [2, 3], [3, 1]]", eval("cycle([1,2,3])"));
    }

    @Test
    public void loopVariableIsRestored() {
        compiler.scope.setValue("i", new Complex(5, 0));
        // Inside the loop i takes 1 and 2, giving 3. Afterwards the outer i = 5 must be back.
        assertEquals("3", eval("sum([1,2], i, i)"));
        assertEquals("5", eval("i"));
    }

    @Test
    public void freeVariables() {
        // The bound i and # are not free. That leaves l, y and z, in sorted order.
        assertEquals("[l, y, z]", eval("freevariables(sum(l, i, i + y) + apply(l, # * z))"));
    }

    @Test
    public void matrices() {
        // 1·4 − 2·3 = −2.
        assertEquals("-2", eval("format(det([[1,2],[3,4]]), 9)"));
        assertEquals("[[0.5, 0], [0, 0.25]]", eval("inverse([[2,0],[0,4]])"));
        assertEquals("[3, 2]", eval("eigenvalues([[2,0],[0,3]])"));
        assertEquals("[1, 2]", eval("linearsolve([[1,1],[1,2]],[3,5])"));
        // 1·4 − 2i·3 = 4 − 6i. The inverse of diag(i, 1) is diag(−i, 1), since 1/i = −i.
        assertEquals("[4 - 6i, [[-i, 0], [0, 1]]]", eval("[det([[1,2*i],[3,4]]), inverse([[i,0],[0,1]])]"));
        // With a pivot of 1e-14 the exact solution is close to x = y = 1 + i. Formatting to 4
        // places shows both as 1 + i.
        assertEquals("[1 + i, 1 + i]", eval("format(linearsolve([[0.00000000000001,1],[1,1]],[1+i,2+2*i]), 4)"));
        // A v = λ v; the second A turns about (1, 1, 1)
        assertEquals("[0, 0]", eval("apply([[[0,-1],[1,0]], [[0,0,1],[1,0,0],[0,1,0]]], A, v = eigenvectors(A); "
                + "l = eigenvalues(A); format(sum(1..length(l), k, abs(A * v_k - l_k * v_k)), 9))"));
    }

    @Test
    public void clock() throws Exception {
        eval("resetclock()");
        // After 100 ms, `seconds()` must be at least 0.1.
        Thread.sleep(100);
        double s = Double.parseDouble(eval("seconds()"));
        assertTrue(s >= 0.1 && s < 1);
    }

    @Test
    public void wrongArgumentsAnswerUndefinedOnTheConsole() {
        dispatcher.getScriptStore().addConsoleListener(new ConsoleListener() {
            public void messagePrinted(String text) {
            }

            public void errorPrinted(String text) {
                errors.add(text);
            }

            public void titleChanged(String text) {
            }
        });
        // Each bad call answers undefined and prints one error, collected in order.
        assertEquals("___", eval("sqrt(\"x\")"));
        assertEquals("___", eval("inverse([[1,1],[1,1]])"));
        assertEquals("[wrong arguments for sqrt, wrong arguments for inverse]", errors.toString());
    }
}
