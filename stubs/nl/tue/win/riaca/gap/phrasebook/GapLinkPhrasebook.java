// Stands in for the GAP phrasebook of the OpenMath library: a link to a running GAP process
// ("gap -q" with GAP's openmath package) that sends commands and reads back GAP's answers.
package nl.tue.win.riaca.gap.phrasebook;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Vector;

import nl.tue.win.riaca.openmath.lang.OMApplication;
import nl.tue.win.riaca.openmath.lang.OMInteger;
import nl.tue.win.riaca.openmath.phrasebook.PhrasebookException;

import org.apache.log4j.Logger;

public class GapLinkPhrasebook {
    private static final Logger LOG = Logger.getLogger(GapLinkPhrasebook.class);
    private static final String DONE = "@@done@@";
    /** Whether the GAP process runs and answers. */
    public boolean GapLinkActive;
    private Process gap;
    private PrintWriter in;
    private BufferedReader out;

    public GapLinkPhrasebook(String path) {
        try {
            gap = new ProcessBuilder(path, "-q", "-T").redirectErrorStream(true).start();
            in = new PrintWriter(gap.getOutputStream(), true);
            out = new BufferedReader(new InputStreamReader(gap.getInputStream()));
            GapLinkActive = eval("LoadPackage(\"openmath\");").equals("true");
        } catch (Exception e) {
            LOG.error("Could not start GAP from " + path, e);
        }
    }

    /**
     * ENCODE: the OpenMath object (first argument) as GAP text; EVAL_NATIVE_NATIVE: what GAP prints
     * for the command; EVAL_NATIVE_OPENMATH: the command's value as OpenMath XML.
     */
    public String perform(String what, Vector args) throws PhrasebookException {
        if (what.equals("ENCODE")) {
            return encode(args.elementAt(0));
        }
        String command = (String) args.elementAt(0);
        boolean openMath = what.equals("EVAL_NATIVE_OPENMATH");
        if (!openMath && !what.equals("EVAL_NATIVE_NATIVE")) {
            throw new PhrasebookException("Unknown action " + what);
        }
        String answer = eval(command + (openMath ? "\nOMPrint(last);" : ""));
        if (answer.indexOf("Error") >= 0) {
            throw new PhrasebookException(answer);
        }
        return openMath ? answer.substring(answer.indexOf("<OMOBJ")) : answer;
    }

    private String eval(String command) throws PhrasebookException {
        if (gap == null || !gap.isAlive()) {
            throw new PhrasebookException("GAP is not running.");
        }
        in.println(command + "\nPrint(\"\\n" + DONE + "\\n\");");
        StringBuffer answer = new StringBuffer();
        try {
            for (String line = out.readLine(); !DONE.equals(line); line = out.readLine()) {
                if (line == null) {
                    throw new PhrasebookException("GAP ended: " + answer);
                }
                answer.append(line).append('\n');
            }
        } catch (java.io.IOException e) {
            throw new PhrasebookException(e.getMessage());
        }
        return answer.toString().trim();
    }

    private static String encode(Object o) throws PhrasebookException {
        if (o instanceof OMInteger) {
            return o.toString();
        }
        OMApplication a = o instanceof OMApplication ? (OMApplication) o : null;
        if (a == null || !a.getElementAt(0).toString().startsWith("linalg2.matrix")) {
            throw new PhrasebookException("Can't encode " + o);
        }
        StringBuffer s = new StringBuffer("[");
        for (int i = 1; i < a.getLength(); i++) {
            s.append(i > 1 ? "," : "").append(encode(a.getElementAt(i)));
        }
        return s.append("]").toString();
    }

    public void stop() {
        if (gap != null) {
            in.println("quit;");
            gap.destroy();
        }
        GapLinkActive = false;
    }
}
