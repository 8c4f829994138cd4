package app.editor;

import core.Construction;

import de.telnetec.geometry.PGElement;
import de.telnetec.ports.Dispatcher;

import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * The document as a plain text file: sections, each a line "[name]" and its lines; the
 * construction has a line for each element (ElementStream), the scripts "key TAB title TAB code".
 */
public class DocumentFile {
    /** A part of the document file; its lines must not look like a section head. */
    public interface Section {
        void write(PrintWriter out);

        void read(Vector<String> lines) throws Exception;
    }

    private final Dispatcher dispatcher;
    /** The sections by name, in the order they are written. */
    public final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();

    public DocumentFile(Dispatcher d) {
        dispatcher = d;
        final Construction construction = d.getConstruction();
        final ScriptStore store = d.getScriptStore();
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
                        String title = s.getTitle() == null ? "" : s.getTitle();
                        out.println(key + "\t" + title + "\t" + s.getCode().replace("\\", "\\\\").replace("\n", "\\n").replace("\t", "\\t"));
                    }
                }
            }

            public void read(Vector<String> lines) {
                for (String key : ScriptStore.CATEGORIES) {
                    for (ScriptEntry s : store.getScripts(key)) {
                        store.remove(s, key);
                    }
                }
                for (String line : lines) {
                    String[] part = line.split("\t", 3);
                    ScriptEntry s = new ScriptEntry(part[0], dispatcher.getCompiler(null));
                    s.setTitle(part[1].isEmpty() ? null : part[1]);
                    StringBuffer code = new StringBuffer();
                    for (int i = 0; i < part[2].length(); i++) {
                        char c = part[2].charAt(i);
                        if (c == '\\' && i + 1 < part[2].length()) {
                            c = part[2].charAt(++i);
                            c = c == 'n' ? '\n' : c == 't' ? '\t' : c;
                        }
                        code.append(c);
                    }
                    s.setCode(code.toString());
                    store.add(s);
                }
                store.commit();
            }
        });
    }

    /** Adds Open and Save to the File menu. */
    public void install(final MainWindow window) {
        window.addItem("menu.file", "file.open", () -> choose(window, true));
        window.addItem("menu.file", "file.save", () -> choose(window, false));
    }

    private void choose(MainWindow window, boolean open) {
        JFileChooser chooser = new JFileChooser();
        if ((open ? chooser.showOpenDialog(window.getFrame()) : chooser.showSaveDialog(window.getFrame())) == JFileChooser.APPROVE_OPTION) {
            try {
                if (open) {
                    open(chooser.getSelectedFile());
                } else {
                    save(chooser.getSelectedFile());
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(window.getFrame(), String.valueOf(e));
            }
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
            } else if (!line.trim().isEmpty()) {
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
