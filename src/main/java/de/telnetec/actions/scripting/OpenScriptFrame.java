/*
 * Builds and runs a script editor window, with a category tree on the left and an editor above a
 * console panel on the right. openEditor builds the window on its first call and only shows it
 * again on later calls. initEditor wires the editor's focus, key, mouse and action bindings, which
 * send Shift+Enter either to a shell command queued on the dispatcher's update queue or to saving
 * the selected script. The current compiler and its checker are shared state and are always
 * replaced together through useCompiler. The shell keeps a command history with size and position
 * counters that drive Shift+Up/Down navigation. Script text moves from the editor into the
 * selected ScriptEntry and is committed to the ScriptStore on save, on a change of selection and
 * when the window is deactivated.
 */
package de.telnetec.actions.scripting;

import app.editor.ActionContext;
import app.editor.ApplicationFrame;
import app.editor.CompilerSelectionListener;
import app.editor.ConsoleListener;
import app.editor.ConsolePanel;
import app.editor.DispatcherAction;
import app.editor.FrameListeners;
import app.editor.Frames;
import app.editor.LanguageListener;
import app.editor.MenuManager;
import app.editor.Messages;
import app.editor.Platform;
import app.editor.ScriptCategoryPanel;
import app.editor.ScriptChecker;
import app.editor.ScriptCompiler;
import app.editor.ScriptEditor;
import app.editor.ScriptEntry;
import app.editor.ScriptOpenListener;
import app.editor.ScriptSelectionListener;
import app.editor.ScriptSource;
import app.editor.ScriptStore;
import app.editor.ShowScriptTask;
import app.editor.Task;
import app.editor.TitleListener;
import app.editor.TreeChangeListener;
import app.editor.UiThread;
import app.editor.Value;

import de.telnetec.ports.Dispatcher;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * The listeners created in initEditor read categoryPanel and historyPanel, which openEditor
 * assigns after initEditor returns, so they depend on events arriving only once the window is
 * built.
 */
public class OpenScriptFrame extends DispatcherAction {
    private static final Logger LOG =
        Logger.getLogger("de.telnetec.actions.scripting.OpenScriptFrame");

    private ScriptStore scriptTree;
    private ScriptCategoryPanel categoryPanel;
    private ConsolePanel historyPanel;
    private ScriptEditor editor;
    private ScriptCompiler compiler;
    private ScriptChecker checker;
    /**
     * Always equals the number of commands in commandHistory, because runShellCommand adds a
     * command and increments this counter together.
     */
    private int historySize;
    /**
     * Ranges from 0 to historySize; a value equal to historySize means the editor shows the
     * unfinished input past the newest command.
     */
    private int historyPosition;
    /**
     * Shell commands as Strings, oldest at index 0, numbered from 1 in the console panel.
     */
    private ArrayList commandHistory = new ArrayList();
    /**
     * Holds the text being typed when Up first leaves the end of the history, and is restored when
     * Down returns there.
     */
    private String pendingInput;
    /**
     * Key map layered over the editor's own map; Shift+Up/Down are bound here only while the shell
     * category is in use.
     */
    private InputMap inputMap;
    /**
     * Null until the first openEditor call; once set, later calls only show the existing window.
     */
    private ApplicationFrame window;

    /**
     * Starts with the compiler named by the CindyScript class and offers every compiler from the
     * dispatcher in the editor's compiler list.
     */
    private void initEditor() {
        compiler = dispatcher.getCompiler("de.telnetec.geometry.formula.CindyScriptCompiler");
        editor = new ScriptEditor(dispatcher.getCompilers());
        editor.addFocusListener(
            new FocusListener() {
                // Tracks whether this listener added the Shift+Up/Down bindings, so it removes
                // them only after they were added.
                private boolean shellKeysBound;
                public void focusGained(FocusEvent ev) {
                    LOG.debug(
                        "focus gained. curKey = "
                            + categoryPanel.getCurrentKey()
                            + "; script = "
                            + categoryPanel.getCurrentEntry());
                    // In the shell, the keys are bound and the text cleared only while the editor
                    // still shows the localized shell placeholder text, so focusing again does not
                    // wipe typed input.
                    if (categoryPanel
                        .getCurrentKey()
                        .equals("shell")) {
                        // the shell binds shift UP/DOWN to history navigation
                        if (editor
                            .getText()
                            .equals(
                                Messages.get("scripts.shell"))) {
                            editor.setText("");
                            inputMap.put(
                                KeyStroke.getKeyStroke(
                                    "shift UP"),
                                "up");
                            inputMap.put(
                                KeyStroke.getKeyStroke(
                                    "shift DOWN"),
                                "down");
                            shellKeysBound = true;
                        }
                        editor.setScriptMode(false);
                    } else {
                        // Outside the shell with no entry selected, the history keys are unbound
                        // and the category's path is selected for a new script, keyed by
                        // CdyCompiler for custom action scripts and by the current compiler's name
                        // otherwise.
                        if (categoryPanel.getCurrentEntry()
                            == null) {
                            if (shellKeysBound) {
                                inputMap.remove(
                                    KeyStroke.getKeyStroke(
                                        "shift UP"));
                                inputMap.remove(
                                    KeyStroke.getKeyStroke(
                                        "shift DOWN"));
                                shellKeysBound = false;
                            }
                            editor.setScriptMode(true);
                            boolean customActionScripts =
                                categoryPanel.getCurrentKey().equals(
                                    "customActionScripts");
                            TreePath path =
                                scriptTree.findPath(
                                    customActionScripts
                                        ? "de.telnetec.parser.CdyCompiler"
                                        : compiler.getName(),
                                    null,
                                    categoryPanel.getCurrentKey(),
                                    "");
                            categoryPanel.selectPath(path);
                        }
                    }
                }
                public void focusLost(FocusEvent ev) {
                }
            });
        editor.addKeyListener(
            new KeyListener() {
                public void keyPressed(KeyEvent e) {
                }
                public void keyTyped(KeyEvent e) {
                    // Each typed character schedules a delayed check with argument 500 rather than
                    // checking at once.
                    checker.scheduleCheck(500);
                }
                public void keyReleased(KeyEvent e) {
                    // Checks at once unless the key is an action key released with Shift held,
                    // e.g. Shift+Up for history skips the check while a plain Up runs it.
                    if (!e.isShiftDown()
                        || !e.isActionKey()) {
                        checker.checkNow();
                    }
                }
            });
        editor.addMouseListener(
            new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    checker.checkNow();
                }
            });
        // useCompiler reads editor.textArea, so this call must come after the editor is created.
        // It also gives checker a value before the listeners above can use it.
        useCompiler(compiler);
        // Its parent is the editor's original WHEN_FOCUSED map (condition 0), so keys not bound
        // here still reach the editor's default actions.
        inputMap = new InputMap();
        inputMap.put(
            KeyStroke.getKeyStroke(
                "shift ENTER"),
            "textEntered");
        // Typing a double quote runs the "quote" action, which inserts quotes through the editor
        // and refreshes the checker.
        inputMap.put(
            KeyStroke.getKeyStroke(
                "typed \""),
            "quote");
        inputMap.setParent(editor.getInputMap(0));
        editor.setInputMap(
            0,
            inputMap);
        editor.getActionMap().put(
            "textEntered",
            new AbstractAction("textEntered") {
                // In the shell the command runs as a Task on the update queue instead of on the
                // event thread; in any other category Shift+Enter saves the script.
                public void actionPerformed(ActionEvent e) {
                    if (categoryPanel.getCurrentKey().equals(
                        "shell")) {
                        Dispatcher.updateQueue.enqueue(
                            new Task() {
                                public void execute() {
                                    runShellCommand();
                                }
                            });
                    } else {
                        saveScript();
                    }
                }
            });
        editor.getActionMap().put(
            "quote",
            new AbstractAction("quote") {
                public void actionPerformed(ActionEvent e) {
                    editor.insertQuotes();
                    checker.refresh();
                }
            });
        // Moves toward newer commands; with history ["a","b"] and position 0, Down shows "b" at 1,
        // then restores pendingInput at 2, and any further Down does nothing.
        AbstractAction down =
            new AbstractAction("down") {
                public void actionPerformed(ActionEvent e) {
                    if (!categoryPanel
                        .getCurrentKey()
                        .equals("shell"))
                        return;
                    if (historyPosition
                        < historySize) {
                        historyPosition++;
                        if (historySize
                            == historyPosition) {
                            editor.setText(
                                pendingInput);
                        } else {
                            editor.setText(
                                (String) commandHistory.get(
                                    historyPosition));
                        }
                    }
                }
            };
        AbstractAction up =
            new AbstractAction("up") {
                public void actionPerformed(ActionEvent e) {
                    if (!categoryPanel
                        .getCurrentKey()
                        .equals("shell"))
                        return;
                    // remember the unfinished input before leaving the end of the history
                    if (historySize == historyPosition) {
                        pendingInput = editor.getText();
                    }
                    if (historyPosition > 0) {
                        historyPosition--;
                        String input =
                            (String) commandHistory.get(
                                historyPosition);
                        editor.setText(input);
                    }
                }
            };
        // Both actions are always registered, but only Shift+Up/Down bound by the focus listener
        // reach them, and each returns early outside the shell.
        editor.getActionMap().put("up", up);
        editor.getActionMap().put(
            "down",
            down);
        editor.addSaveListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Copies the text into the selected entry before saveScript, which writes the
                    // code again after adding an entry if none is selected.
                    if (categoryPanel.getCurrentEntry() != null) {
                        categoryPanel.getCurrentEntry().setCode(editor.getText());
                    }
                    saveScript();
                }
            });
        editor.addStopListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Stop interrupts the update queue and marks the script store as modified.
                    Dispatcher.updateQueue.interrupt();
                    scriptTree.modified = true;
                }
            });
        editor.addTitleListener(
            new TitleListener() {
                public void titleChanged(String title) {
                    if (categoryPanel.getCurrentEntry() == null) {
                        return;
                    }
                    // An empty title clears the entry's title to null instead of storing an empty
                    // string.
                    if (title.equals("")) {
                        categoryPanel.getCurrentEntry().setTitle(null);
                    } else {
                        categoryPanel.getCurrentEntry().setTitle(title);
                    }
                }
            });
        editor.addCompilerSelectionListener(
            new CompilerSelectionListener() {
                public void compilerSelected(int index) {
                    // The index refers to the dispatcher's compiler list; the selected entry, the
                    // compiler field and the checker all switch to that compiler.
                    ScriptCompiler selected =
                        (ScriptCompiler) dispatcher.getCompilers().get(index);
                    if (categoryPanel.getCurrentEntry()
                        != null) {
                        categoryPanel.getCurrentEntry().setCompiler(
                            selected);
                    }
                    compiler = selected;
                    useCompiler(compiler);
                }
            });
    }

    /**
     * Adds an entry when none is selected, then writes the editor text into the current entry.
     */
    private void saveScript() {
        if (categoryPanel.getCurrentEntry() == null) {
            categoryPanel.addEntry();
        }
        boolean saveCustomAction =
            categoryPanel.getCurrentKey().equals(
                "customActionScripts");
        // Custom action scripts reset the menus, are bound to CdyCompiler and are executed later
        // on the UI thread under the name "Name"; other categories are committed to the store
        // instead.
        if (saveCustomAction) {
            MenuManager.getInstance().reset();
        }
        categoryPanel.getCurrentEntry().setCode(
            editor.getText());
        if (saveCustomAction) {
            categoryPanel.getCurrentEntry().setCompiler(
                dispatcher.getCompiler(
                    "de.telnetec.parser.CdyCompiler"));
            UiThread.invokeLater(
                new Task() {
                    public void execute() {
                        dispatcher.executeScript(
                            editor.getText(),
                            "Name");
                    }
                });
        } else {
            scriptTree.commit();
        }
        // Either way the document is marked modified and a check is scheduled with a delay of 0.
        dispatcher.document.modified = true;
        checker.scheduleCheck(0);
    }

    /**
     * Disposes the previous checker before creating one on the editor's text area, so only one
     * checker is attached at a time; on the first call from initEditor, checker is still null.
     */
    private void useCompiler(ScriptCompiler compiler) {
        if (checker != null) {
            checker.dispose();
        }
        checker = compiler.createChecker(editor.textArea);
    }

    /**
     * Runs on the update queue; clearing the editor is posted to the UI thread because this method
     * does not run there.
     */
    private void runShellCommand() {
        String input = editor.getText();
        UiThread.invokeLater(
            new Runnable() {
                public void run() {
                    editor.setText("");
                    editor.updateView();
                }
            });
        // Recording comes before evaluation, so a command appears in the history even when it
        // gives no result; the first command is numbered 1 and the position resets to the end.
        commandHistory.add(input);
        historySize++;
        historyPosition = historySize;
        historyPanel.addCommand(
            historySize,
            input);
        // Shell mode and echo are on only around compile and evaluate, and are switched off again
        // afterwards.
        compiler.setShellMode(true);
        compiler.setEchoEnabled(true);
        Value result =
            compiler.compile(
                input,
                "Shell").evaluate();
        // A null result adds no result line, while an empty formatted result is shown as "(no
        // output)".
        if (result != null) {
            String output = result.format(dispatcher.formatSettings);
            if (output.equals("")) {
                output = "(no output)";
            }
            historyPanel.addResult(
                historySize,
                output);
        }
        compiler.setEchoEnabled(false);
        compiler.setShellMode(false);
        // Marks the dispatcher dirty and asks the update queue to update it, so effects of the
        // command are applied.
        dispatcher.dirty = true;
        Dispatcher.updateQueue.update(dispatcher);
    }

    /**
     * The showCategory argument is not read; the first call builds the whole window, and later
     * calls only show it.
     */
    public void openEditor(ActionContext context, boolean showCategory) {
        if (window != null) {
            window.show();
        } else {
            scriptTree = dispatcher.getScriptStore();
            window = Frames.createFrame(dispatcher.getTitle(Messages.get("scripteditor")), "scripteditor");
            dispatcher.addLanguageListener(
                new LanguageListener() {
                    public void languageChanged(Dispatcher dispatcher) {
                        window.setTitle(
                            dispatcher.getTitle(
                                Messages.get("scripteditor")));
                    }
                });
            scriptTree.addTreeChangeListener(
                new TreeChangeListener() {
                    public void treeChanged() {
                        window.repaint();
                    }
                });
            // Must run before the layout is built, because the split pane embeds
            // editor.getComponent() and the category panel is given the editor.
            initEditor();
            historyPanel = new ConsolePanel();
            JScrollPane historyScroll =
                new JScrollPane(historyPanel.getComponent());
            historyScroll.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            historyScroll.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            JSplitPane rightSplit =
                new JSplitPane(
                    JSplitPane.VERTICAL_SPLIT,
                    editor.getComponent(),
                    historyScroll);
            // Gives the editor three quarters of any extra height, the console the rest.
            rightSplit.setResizeWeight(
                0.75);
            categoryPanel = new ScriptCategoryPanel(scriptTree);
            categoryPanel.addSelectionListener(
                new ScriptSelectionListener() {
                    public void selectionChanged(
                        String oldKey,
                        ScriptEntry oldScript,
                        String newKey,
                        ScriptEntry newScript) {
                        // Before switching, whitespace-only text removes the old script from the
                        // store under its old key; any other text is saved into it and committed.
                        if (oldScript != null) {
                            String code =
                                editor.getText();
                            if (code.trim().equals("")) {
                                scriptTree.remove(
                                    oldScript,
                                    oldKey);
                            } else {
                                oldScript.setCode(
                                    code);
                                scriptTree.commit();
                            }
                        }
                        // The console title and the checker follow the newly selected script's
                        // title and compiler.
                        if (newScript != null) {
                            historyPanel.setTitle(
                                newScript.getTitle());
                            useCompiler(newScript.getCompiler());
                        }
                    }
                });
            categoryPanel.setEditor(editor);
            JScrollPane categoryScroll =
                new JScrollPane(
                    categoryPanel.getComponent(),
                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            JSplitPane mainSplit =
                new JSplitPane(
                    JSplitPane.HORIZONTAL_SPLIT,
                    categoryScroll,
                    rightSplit);
            window.addContent(
                mainSplit,
                "Center");
            window.addWindowListener(
                FrameListeners.create());
            window.addWindowListener(
                new WindowAdapter() {
                    public void windowActivated(WindowEvent e) {
                    }
                    public void windowDeactivated(WindowEvent e) {
                        // Losing focus to another window commits pending script changes.
                        scriptTree.commit();
                    }
                });
            // Packs only when either dimension is under 100, so a larger size already set on the
            // frame is kept.
            if (window.getBounds().width < 100 || window.getBounds().height < 100) {
                window.pack();
            }
            registerWindow(window);
            window.show();
            // Registered after the window is shown; store messages, errors and title changes go to
            // the console panel.
            scriptTree.addConsoleListener(
                new ConsoleListener() {
                    public void messagePrinted(String text) {
                        historyPanel.appendMessage(text);
                    }
                    public void errorPrinted(String text) {
                        historyPanel.appendError(text);
                    }
                    public void titleChanged(String title) {
                        historyPanel.setTitle(title);
                    }
                });
            // Opening a script posts a ShowScriptTask to the UI thread to load it into the editor.
            scriptTree.addScriptOpenListener(
                new ScriptOpenListener() {
                    public void scriptOpened(String key, ScriptSource script) {
                        UiThread.invokeLater(
                            new ShowScriptTask(
                                script,
                                editor));
                    }
                });
        }
    }

    /**
     * Adds the window to the window menu only on platforms that have one.
     */
    private void registerWindow(ApplicationFrame window) {
        if (Platform.hasWindowMenu) {
            MenuManager menus = MenuManager.getInstance();
            menus.addWindowItem(menus.getWindowMenu(), window, true);
        }
    }

}
