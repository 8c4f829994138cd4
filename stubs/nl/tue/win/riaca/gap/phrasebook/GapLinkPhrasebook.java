// Stands in for the OpenMath library's GAP phrasebook: runs "gap -q -T" with the openmath package.
// ENCODE: an OpenMath matrix as GAP text; EVAL_NATIVE_NATIVE: what GAP prints for a command;
// EVAL_NATIVE_OPENMATH: its value as OpenMath XML.
package nl.tue.win.riaca.gap.phrasebook;

import java.io.PrintWriter;
import java.util.Scanner;
import java.util.Vector;

import nl.tue.win.riaca.openmath.lang.OMApplication;
import nl.tue.win.riaca.openmath.phrasebook.PhrasebookException;

public class GapLinkPhrasebook {
    public boolean GapLinkActive;
    private Process gap;
    private PrintWriter in;
    private Scanner out;

    public GapLinkPhrasebook(String path) {
        try {
            gap = new ProcessBuilder(path, "-q", "-T").redirectErrorStream(true).start();
            in = new PrintWriter(gap.getOutputStream(), true);
            out = new Scanner(gap.getInputStream());
            GapLinkActive = eval("LoadPackage(\"openmath\");").equals("true");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String perform(String what, Vector args) throws PhrasebookException {
        if (what.equals("ENCODE")) {
            return encode(args.elementAt(0));
        } else if (!GapLinkActive) {
            throw new PhrasebookException("GAP does not run.");
        }
        boolean om = what.equals("EVAL_NATIVE_OPENMATH");
        String answer = eval(args.elementAt(0) + (om ? "\nOMPrint(last);" : ""));
        if (answer.contains("Error")) {
            throw new PhrasebookException(answer);
        }
        return om ? answer.substring(answer.indexOf("<OMOBJ")) : answer;
    }

    private String eval(String command) {
        in.println(command + "\nPrint(\"\\n@@\\n\");");
        StringBuffer answer = new StringBuffer();
        for (String line = out.nextLine(); !line.equals("@@"); line = out.nextLine()) {
            answer.append(line).append('\n');
        }
        return answer.toString().trim();
    }

    private static String encode(Object o) throws PhrasebookException {
        if (!(o instanceof OMApplication)) {
            return o.toString();
        }
        OMApplication a = (OMApplication) o;
        if (!a.getElementAt(0).toString().startsWith("linalg2.matrix")) {
            throw new PhrasebookException("Can't encode " + a.getElementAt(0));
        }
        StringBuffer s = new StringBuffer("[");
        for (int i = 1; i < a.getLength(); i++) {
            s.append(i > 1 ? "," : "").append(encode(a.getElementAt(i)));
        }
        return s.append("]").toString();
    }

    public void stop() {
        if (gap != null) {
            gap.destroy();
        }
    }
}
