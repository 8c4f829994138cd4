/*
 * Reads and writes the whole document (construction, scripts and exercise) as one UTF-8 text file,
 * and adds open and save dialogs to the File menu. save writes the three sections in order. open
 * splits the file into sections and parses all of them into fresh objects before it replaces the
 * dispatcher's construction, scripts and exercise. Both end in named, which sets the document
 * name, clears the modified flag and fires a title change.
 */
package app.editor;

import core.Construction;

import de.telnetec.geometry.PGElement;
import de.telnetec.ports.Dispatcher;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import javax.swing.*;

/**
 * The document as plain text: sections, each a line "[name]" and its lines. The construction has
 * a line for each element (ElementStream); a script is a line "key TAB title", then its code lines
 * each after a TAB.
 */
public class DocumentFile {
    private final Dispatcher dispatcher;

    public DocumentFile(Dispatcher d) {
        dispatcher = d;
    }

    /** Adds Open and Save to the File menu. */
    public void install(MainWindow window) {
        // Both menu items share choose; the flag picks the dialog and the action.
        window.addItem("menu.file", "file.open", () -> choose(window, true));
        window.addItem("menu.file", "file.save", () -> choose(window, false));
    }

    private void choose(MainWindow window, boolean open) {
        JFileChooser c = new JFileChooser();
        try {
            if ((open ? c.showOpenDialog(window.getFrame()) : c.showSaveDialog(window.getFrame())) == JFileChooser.APPROVE_OPTION) {
                if (open) {
                    open(c.getSelectedFile());
                } else {
                    save(c.getSelectedFile());
                }
            }
        } catch (Exception e) {
            // Parse errors in open leave the current document unchanged, because nothing is
            // replaced until every section has been read.
            JOptionPane.showMessageDialog(window.getFrame(), String.valueOf(e));
        }
    }

    public void save(File file) throws Exception {
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("[construction]");
            for (PGElement e : dispatcher.getConstruction().elements) {
                out.println(ElementStream.write(e));
            }
            out.println("[scripts]");
            for (String key : ScriptStore.CATEGORIES) {
                for (ScriptEntry s : dispatcher.getScriptStore().getScripts(key)) {
                    // Each code line is written after a tab, so a code line such as [x] is not
                    // read back as a section header. A null title is written as an empty field.
                    out.println(key + "\t" + (s.getTitle() == null ? "" : s.getTitle()) + "\n\t" + s.getCode().replace("\n", "\n\t"));
                }
            }
            // The exercise writes into a buffer, which is then printed as the last section.
            StringBuffer text = new StringBuffer("[exercise]\n");
            dispatcher.getExercise().write(text);
            out.print(text);
        }
        // Reached only when the writer closed without an exception.
        named(file);
    }

    public void open(File file) throws Exception {
        Hashtable<String, Vector<String>> parts = new Hashtable<>();
        Vector<String> lines = new Vector<>(), none = new Vector<>();
        for (String line : Files.readAllLines(file.toPath())) {
            // A header starts a new list and makes it current, and a repeated header replaces the
            // earlier list. Lines before the first header go to a list stored under no key and are
            // dropped; empty lines are skipped.
            if (line.matches("\\[\\w+\\]")) {
                parts.put(line.substring(1, line.length() - 1), lines = new Vector<>());
            } else if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        // the whole file is read before anything of the open document is replaced
        Construction read = new Construction(), construction = dispatcher.getConstruction();
        // A missing section reads as the empty list none. Elements are parsed into a separate
        // Construction, and a failure is rethrown naming the line that caused it.
        for (String line : parts.getOrDefault("construction", none)) {
            try {
                ElementStream.read(line, read);
            } catch (Exception e) {
                throw new IOException(line + ": " + e.getMessage());
            }
        }
        String exercise = String.join("\n", parts.getOrDefault("exercise", none));
        // Reading into a throwaway Exercise lets its exceptions surface before the real exercise
        // is touched.
        new Exercise(new Document()).read(exercise);
        ScriptEntry s = null;
        Vector<ScriptEntry> scripts = new Vector<>();
        for (String line : parts.getOrDefault("scripts", none)) {
            // A tab line is code for the latest script line, so one that comes before any script
            // line is an error.
            if (line.startsWith("\t") && s == null) {
                throw new IOException(line + ": code before a script line");
            } else if (line.startsWith("\t")) {
                // The leading tab is stripped, and lines are joined with newlines, with none added
                // before the first line.
                s.setCode(s.getCode() + (s.getCode().isEmpty() ? "" : "\n") + line.substring(1));
            } else {
                // Splits at the first tab only, so tabs inside the title survive. A missing or
                // empty title becomes null, which is how save writes a null title.
                String[] part = line.split("\t", 2);
                s = new ScriptEntry(part[0], dispatcher.getCompiler(null));
                s.setTitle(part.length < 2 || part[1].isEmpty() ? null : part[1]);
                scripts.add(s);
            }
        }
        // From here on the document is replaced: first the elements, then every category's
        // scripts, then the exercise.
        construction.elements.clear();
        for (PGElement e : read.elements) {
            construction.add(e);
        }
        ScriptStore store = dispatcher.getScriptStore();
        for (String key : ScriptStore.CATEGORIES) {
            for (ScriptEntry e : store.getScripts(key)) {
                store.remove(e, key);
            }
        }
        for (ScriptEntry e : scripts) {
            store.add(e);
        }
        store.commit();
        for (String key : ScriptStore.CATEGORIES) {
            Vector<ScriptEntry> v = store.getScripts(key);
            // After the commit, each category opens its first script, or a new entry keyed by the
            // category when it has none.
            store.open(key, v.isEmpty() ? new ScriptEntry(key, null) : v.get(0));
        }
        dispatcher.getExercise().read(exercise);
        named(file);
        // The old selection went away with the old elements, so the inspector follows the new
        // selection before the board is redrawn.
        ElementInspector.selectionChanged();
        dispatcher.board.update(1);
    }

    private void named(File file) {
        dispatcher.document.name = file.getName();
        dispatcher.document.modified = false;
        dispatcher.fireTitleChanged();
    }
}
