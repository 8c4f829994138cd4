package app.editor;

import java.util.StringTokenizer;
import java.util.Vector;

/** The document's exercise: a task text, the steps a learner meets in order, the tools allowed. */
public class Exercise {
    private static final String STEPS = "de.telnetec.geometry.exercises.";
    private final Document document;
    private String taskText = "";
    private final Vector steps = new Vector();
    private final Vector activeTools = new Vector();

    public Exercise(Document document) {
        this.document = document;
    }

    public String getTaskText() {
        return taskText;
    }

    public void setTaskText(String text) {
        taskText = text;
    }

    /** The names "pkg.Class()" of the actions a learner may use. */
    public Vector getActiveTools() {
        return activeTools;
    }

    public int getStepCount() {
        return steps.size();
    }

    public ExerciseStep getStep(int i) {
        return (ExerciseStep) steps.get(i);
    }

    public void insertStep(ExerciseStep step, int index) {
        steps.insertElementAt(step, index);
        document.modified = true;
    }

    public void setContent(ExerciseStep step, String content) {
        step.content = content;
        document.modified = true;
    }

    /** The passage from one step to the next. */
    public ExerciseStep stepBetween(ExerciseStep from, ExerciseStep to) {
        ExerciseStep link = new ExerciseStep();
        link.from = from;
        link.to = to;
        return link;
    }

    /** Writes one line each: "task: ", then "Kind: content" a step, then "tool: " a tool. */
    public void write(StringBuffer out) {
        out.append("task: ").append(escape(taskText)).append('\n');
        for (int i = 0; i < steps.size(); i++) {
            ExerciseStep s = getStep(i);
            out.append(s.getClass().getSimpleName()).append(": ").append(escape(s.content)).append('\n');
        }
        for (int i = 0; i < activeTools.size(); i++) {
            out.append("tool: ").append(activeTools.get(i)).append('\n');
        }
    }

    /** Reads what write wrote, in the place of this exercise's content. */
    public void read(String text) throws ReflectiveOperationException {
        taskText = "";
        steps.clear();
        activeTools.clear();
        StringTokenizer lines = new StringTokenizer(text, "\n");
        while (lines.hasMoreTokens()) {
            String line = lines.nextToken();
            int colon = line.indexOf(": ");
            String key = line.substring(0, colon);
            String value = unescape(line.substring(colon + 2));
            if (key.equals("task")) {
                taskText = value;
            } else if (key.equals("tool")) {
                activeTools.add(value);
            } else {
                ExerciseStep s = (ExerciseStep) Class.forName(STEPS + key).getConstructor().newInstance();
                s.content = value;
                steps.add(s);
            }
        }
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\n", "\\n");
    }

    private static String unescape(String s) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                c = s.charAt(++i) == 'n' ? '\n' : s.charAt(i);
            }
            b.append(c);
        }
        return b.toString();
    }
}
