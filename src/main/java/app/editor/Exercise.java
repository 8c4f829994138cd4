/*
 * Holds an exercise's task text, ordered steps and tool names, and turns them into and out of text
 * with one entry per line. insertStep and setContent mark the document modified; setTaskText, read
 * and direct edits of the public steps vector do not. write escapes backslashes and newlines so
 * each entry stays on one line. read undoes that escaping and rebuilds each step by reflection
 * from its class's simple name.
 */
package app.editor;

import java.util.Vector;
import java.util.regex.*;

/** The document's exercise: a task text, the steps a learner meets in order, the tools allowed. */
public class Exercise {
    private final Document document;
    private String taskText = "";
    public final Vector steps = new Vector();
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

    public Vector getActiveTools() {
        return activeTools;
    }

    public int getStepCount() {
        return steps.size();
    }

    public void insertStep(ExerciseStep step, int index) {
        steps.insertElementAt(step, index);
        document.modified = true;
    }

    public void setContent(ExerciseStep step, String content) {
        step.content = content;
        document.modified = true;
    }

    /**
     * Makes a link step with both ends set and stores it nowhere; ExerciseCanvas files such steps
     * as links.
     */
    public ExerciseStep stepBetween(ExerciseStep from, ExerciseStep to) {
        ExerciseStep link = new ExerciseStep();
        link.from = from;
        link.to = to;
        return link;
    }

    /** Writes a line "task: text", "Kind: content" for each step, "tool: name" for each tool. */
    public void write(StringBuffer out) {
        out.append("task: " + escape(taskText) + "\n");
        for (Object s : steps) {
            out.append(s.getClass().getSimpleName() + ": " + escape(((ExerciseStep) s).content) + "\n");
        }
        for (Object t : activeTools) {
            out.append("tool: " + t + "\n");
        }
    }

    /**
     * Replaces all content and skips blank lines; a line without ": " makes indexOf return -1, so
     * substring throws.
     */
    public void read(String text) throws ReflectiveOperationException {
        steps.clear();
        activeTools.clear();
        taskText = "";
        for (String line : text.split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            String key = line.substring(0, line.indexOf(": "));
            // A backslash and the character after it become that character, or a newline when it
            // is n; quoteReplacement keeps a backslash or dollar sign literal in the replacement.
            String value = Pattern.compile("\\\\(.)").matcher(line.substring(key.length() + 2))
                    .replaceAll(m -> m.group(1).equals("n") ? "\n" : Matcher.quoteReplacement(m.group(1)));
            if (key.equals("task")) {
                taskText = value;
            } else if (key.equals("tool")) {
                activeTools.add(value);
            } else {
                // read looks the kind up only in de.telnetec.geometry.exercises, and the class
                // needs a public no-argument constructor.
                ExerciseStep s = (ExerciseStep) Class.forName("de.telnetec.geometry.exercises." + key)
                        .getConstructor().newInstance();
                s.content = value;
                steps.add(s);
            }
        }
    }

    /**
     * Backslashes are doubled first so the backslashes added for newlines are not doubled again.
     */
    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\n", "\\n");
    }
}
