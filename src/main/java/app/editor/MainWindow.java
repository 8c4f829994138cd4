/*
 * Builds the main JFrame around the dispatcher's board, registers itself as the dispatcher's
 * viewer, and fills a menu bar. Its items open the script editor, text input, inspector and
 * exercise editor. addItem finds or makes a menu by key and attaches one Runnable per item. The
 * frame sits in a static field, so getFrame returns the most recently built window. A title
 * listener keeps the frame title in step with the dispatcher.
 */
package app.editor;

import core.Board;

import de.telnetec.actions.scripting.OpenScriptFrame;
import de.telnetec.ports.Dispatcher;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/** The main window: the board, with a menu that opens each screen of the program. */
public class MainWindow {
    public final Board display;
    private final Dispatcher dispatcher;
    private static JFrame frame;
    private final JMenuBar menuBar = new JMenuBar();

    public MainWindow(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        dispatcher.viewer = this;
        display = dispatcher.board;
        frame = new JFrame(dispatcher.getTitle(Messages.get("program")));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(display, BorderLayout.CENTER);
        new DocumentFile(dispatcher).install(this);
        OpenScriptFrame scripts = new OpenScriptFrame();
        scripts.setDispatcher(dispatcher);
        addItem("menu.windows", "scripteditor", () -> scripts.openEditor(null, true));
        addItem("menu.windows", "textinput", () -> TextInputLauncher.open(dispatcher));
        addItem("menu.windows", "inspector", () -> ElementInspector.show(dispatcher));
        addItem("menu.windows", "inspector.window", () -> ElementInspector.show(dispatcher).openWindow(frame));
        // menu.windows already exists here, so it stays before the platform's window menu; the
        // later exercise item still joins menu.windows.
        if (Platform.hasWindowMenu) {
            menuBar.add(MenuManager.getInstance().getWindowMenu());
        }
        ExerciseEditor exercise = new ExerciseEditor(dispatcher);
        addItem("menu.windows", "exerciseeditor", () -> exercise.show());
        frame.setJMenuBar(menuBar);
        dispatcher.addTitleListener(new TitleListener() {
            public void updateTitle(Dispatcher d) {
                frame.setTitle(d.getTitle(Messages.get("program")));
            }
        });
        // pack sizes the frame to the board and menu bar; setVisible is not called here.
        frame.pack();
    }

    public static JFrame getFrame() {
        return frame;
    }

    /** Adds a menu item, and its menu when it is the first. */
    public JMenuItem addItem(String menuKey, String itemKey, Runnable action) {
        JMenu menu = null;
        for (int i = 0; i < menuBar.getMenuCount(); i++) {
            // Menus are matched by the name set below, not by translated text; the loop keeps the
            // last match.
            if (menuBar.getMenu(i).getName().equals(menuKey)) {
                menu = menuBar.getMenu(i);
            }
        }
        if (menu == null) {
            menu = new JMenu(Messages.get(menuKey));
            menu.setName(menuKey);
            menuBar.add(menu);
        }
        JMenuItem item = new JMenuItem(Messages.get(itemKey));
        item.addActionListener(e -> action.run());
        menu.add(item);
        return item;
    }
}
