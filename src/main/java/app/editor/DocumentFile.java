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
    public interface Section {
        void write(PrintWriter out);

        void read(Vector<String> lines) throws Exception;
    }

    private final Dispatcher dispatcher;
    /** The sections by name, in the order they are written. */
    public final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();

    public DocumentFile(Dispatcher d) {
        dispatcher = d;
        Construction construction = d.getConstruction();
        ScriptStore store = d.getScriptStore();
        sections.put("construction", new Section() {
            public void write(PrintWriter out) {
                for (PGElement e : construction.elements) {
                    out.println(ElementStream.write(e));
                }
            }

            public void read(Vector<String> lines) throws Exception {
                construction.elements.clear();
                for (String line : lines) {
                    ElementStream.read(line, construction);
                }
            }
        });
        sections.put("scripts", new Section() {
            public void write(PrintWriter out) {
                for (String key : ScriptStore.CATEGORIES) {
                    for (ScriptEntry s : store.getScripts(key)) {
                        out.println(key + "\t" + (s.getTitle() == null ? "" : s.getTitle()) + "\n\t" + s.getCode().replace("\n", "\n\t"));
                    }
                }
            }

            public void read(Vector<String> lines) {
                for (String key : ScriptStore.CATEGORIES) {
                    for (ScriptEntry s : store.getScripts(key)) {
                        store.remove(s, key);
                    }
                }
                ScriptEntry s = null;
                for (String line : lines) {
                    if (line.startsWith("\t")) {
                        s.setCode(s.getCode() + (s.getCode().isEmpty() ? "" : "\n") + line.substring(1));
                    } else {
                        String[] part = line.split("\t", 2);
                        s = new ScriptEntry(part[0], dispatcher.getCompiler(null));
                        s.setTitle(part.length < 2 || part[1].isEmpty() ? null : part[1]);
                        store.add(s);
                    }
                }
                store.commit();
            }
        });
    }

    {
        sections.put("exercise", new Section() {
            public void write(PrintWriter out) {
                StringBuffer text = new StringBuffer();
                dispatcher.getExercise().write(text);
                out.print(text);
            }

            public void read(Vector<String> lines) throws Exception {
                dispatcher.getExercise().read(String.join("\n", lines));
            }
        });
    }

    /** Adds Open and Save to the File menu. */
    public void install(MainWindow window) {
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
            JOptionPane.showMessageDialog(window.getFrame(), String.valueOf(e));
        }
    }

    public void save(File file) throws Exception {
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            for (String name : sections.keySet()) {
                out.println("[" + name + "]");
                sections.get(name).write(out);
            }
        }
        named(file);
    }

    public void open(File file) throws Exception {
        Hashtable<String, Vector<String>> parts = new Hashtable<>();
        Vector<String> lines = new Vector<>();
        for (String line : Files.readAllLines(file.toPath())) {
            if (line.matches("\\[\\w+\\]")) {
                parts.put(line.substring(1, line.length() - 1), lines = new Vector<>());
            } else if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        for (String name : sections.keySet()) {
            sections.get(name).read(parts.getOrDefault(name, new Vector<>()));
        }
        named(file);
        dispatcher.board.update(1);
    }

    private void named(File file) {
        dispatcher.document.name = file.getName();
        dispatcher.document.modified = false;
        dispatcher.fireTitleChanged();
    }
}
