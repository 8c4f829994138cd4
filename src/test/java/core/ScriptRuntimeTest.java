/*
 * Runs the core language through a compiler from a fresh `Dispatcher` set up before each test. A
 * console listener records printed text, marking errors with "ERR:". `run` formats results to four
 * places. The tests cover operator precedence, comparisons with tolerance, list operators,
 * variables and scopes, console output, and where parse errors start.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.editor.ConsoleListener;
import app.editor.ScriptCompiler;

import de.telnetec.ports.Dispatcher;

import org.junit.Before;
import org.junit.Test;

public class ScriptRuntimeTest {
    private ScriptCompiler compiler;
    private final StringBuffer console = new StringBuffer();

    @Before
    public void setUp() {
        Dispatcher dispatcher = new Dispatcher();
        compiler = dispatcher.getCompiler(null);
        dispatcher.getScriptStore().addConsoleListener(new ConsoleListener() {
            public void messagePrinted(String text) {
                console.append(text);
            }

            public void errorPrinted(String text) {
                console.append("ERR:").append(text);
            }

            public void titleChanged(String title) {
            }
        });
    }

    private String run(String code) {
        return compiler.compile(code, "test").evaluate().format(4);
    }

    @Test
    public void operatorsAndPrecedence() {
        assertEquals("7", run("1+2*3"));
        // Subtraction groups from the left: (1−2)−3 = −4.
        assertEquals("-4", run("1-2-3"));
        // Powers also group from the left here: (2^3)^2 = 64, not 2^9.
        assertEquals("64", run("2^3^2"));
        assertEquals("-1", run("i^2"));
        assertEquals("-3", run("-3"));
        assertEquals("0.5", run("1/2"));
        assertEquals("[4, 6]", run("[1,2]+[3,4]"));
        // Two lists multiply to a dot product: 1·3 + 2·4 = 11.
        assertEquals("11", run("[1,2]*[3,4]"));
        assertEquals("ab3", run("\"ab\"+3"));
        assertEquals("5", run("|[3,4]|"));
        // 180° is π, shown to four places.
        assertEquals("3.1416", run("180\u00b0"));
    }

    @Test
    public void comparisonsAndLogic() {
        assertEquals("true", run("1+1==2"));
        // Exact equality fails on the rounding error, while ~= tolerates it. ~< is false because
        // the two values count as equal.
        assertEquals("false", run("0.1+0.2==0.3"));
        assertEquals("true", run("0.1+0.2~=0.3"));
        assertEquals("false", run("0.1+0.2~<0.3"));
        assertEquals("true", run("0.1+0.2~<=0.3"));
        // & is and, % is or.
        assertEquals("true", run("2>=2 & 1<2 % false"));
        assertEquals("true", run("!(1>2)"));
        assertEquals("true", run("\"a\"<\"b\""));
        assertEquals("___", run("[1]<2"));
        assertEquals("true", run("xor(true,false)"));
    }

    @Test
    public void listsAndRanges() {
        assertEquals("[1, 2, 3, 4]", run("[1,2,3]++[4]"));
        // <: puts an element in front, and :> puts one at the end.
        assertEquals("[0, 1, 2]", run("0<:[1,2]"));
        assertEquals("[1, 2, 3]", run("[1,2]:>3"));
        // -- removes every 2, not just the first.
        assertEquals("[1, 3]", run("[1,2,3,2]--[2]"));
        assertEquals("[2, 3]", run("common([1,2,3],[2,3,4])"));
        assertEquals("[2, 3]", run("[1,2,3]~~[2,3,4]"));
        // A negative index counts from the end. Index 4 is past the end and gives undefined.
        assertEquals("3", run("[1,2,3]_(-1)"));
        assertEquals("___", run("[1,2,3]_4"));
        assertEquals("[1, 7, 3]", run("a=[1,2,3]; a_2=7; a"));
        assertEquals("[3, 4, 5]", run("3..5"));
        assertEquals("[8, 9, 10]", run("select(1..10, #>7)"));
        assertEquals("[2, 4]", run("select(1..4, k, k==2 % k==4)"));
        assertEquals("[1, 4, 9]", run("apply(1..3, #^2)"));
        assertEquals("[2, 3]", run("apply([1,2], v, v+1)"));
    }

    @Test
    public void variablesFunctionsAndScopes() {
        assertEquals("10", run("x=5; x*2"));
        assertEquals("120", run("f(n):=if(n<2,1,n*f(n-1)); f(5)"));
        run("g(x):=x^2");
        assertEquals("4", run("g(2)"));
        run("g(x):=_");
        assertEquals("___", run("g(2)"));
        // := stores x+2 unevaluated, so it reads the later x = 5 and gives 7.
        assertEquals("7", run("y:=x+2; x=5; y"));
        // `local` gives h its own x, so the outer x stays 1.
        assertEquals("1", run("x=1; h(a):=(local(x); x=a; x); h(9); x"));
        // The right side is taken before assigning: [2, 1+2] sets b to 3.
        assertEquals("3", run("a=1; b=2; (a,b)=[b,a+b]; b"));
        assertEquals("5", run("eval(t+3, t->2)"));
        assertEquals("6", run("parse(\"2*3\")"));
        assertEquals("2", run("module([q], q=2; q)"));
        assertEquals("3", run("createvar(c); c=3; c"));
        assertEquals("___", run("z=1; clear(z); z"));
        assertEquals("6", run("s=0; repeat(3, i, s=s+i); s"));
        // `while` answers the last value of its body, here 4.
        assertEquals("4", run("k=0; while(k<4, k=k+1)"));
        assertEquals("10", run("s=0; forall([1,2,3,4], s=s+#); s"));
        // # inside f is the element that `apply` passes: 10+1 and 10+2.
        assertEquals("[11, 12]", run("f(x):=x+#; apply(1..2, f(10))"));
    }

    @Test
    public void consoleAndErrors() {
        run("repeat(3, i, print(i))");
        run("println(\"x\"); err(\"bad\"); assert(1==2, \"no\")");
        // `print` adds no newline; `println` does. The text from `err` and from the failed
        // `assert` arrives as errors.
        assertEquals("123x\nERR:badERR:no", console.toString());
        Formula error = compiler.compile("(1+2", "test");
        assertTrue(error instanceof ParseError);
        // The error starts at the unclosed bracket at 0, and the result evaluates to undefined.
        assertEquals(0, ((ParseError) error).getStart());
        assertEquals("ERROR: open without close", ((ParseError) error).message);
        assertEquals("___", error.evaluate().format(4));
        assertTrue(console.toString().endsWith("ERR:ERROR: open without close"));
        // The stray ")" is at index 4.
        assertEquals(4, ((ParseError) compiler.compile("1 + )", "test")).getStart());
        // These are an unterminated string, and a non-ASCII name in a call, in member access and
        // between the bars.
        for (String bad : new String[] {"a:=\"", "\u00e9(1)", "\u00e9.x", "|\u00e9|"}) {
            assertTrue(bad, compiler.compile(bad, "test") instanceof ParseError);
        }
    }
}
