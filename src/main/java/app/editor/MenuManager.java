package app.editor;

import java.awt.Window;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/** The program's menus that scripts and windows add to. */
public class MenuManager {
    private static final MenuManager INSTANCE = new MenuManager();
    private final JMenu windowMenu = new JMenu(Messages.get("menu.window"));

    public static MenuManager getInstance() {
        return INSTANCE;
    }

    /** Before a custom action script runs again: no script adds menu items, so there are none to drop. */
    public void reset() {
    }

    public JMenu getWindowMenu() {
        return windowMenu;
    }

    public void addWindowItem(JMenu menu, Window window, boolean show) {
        JMenuItem item = new JMenuItem(Messages.get(window.getName()));
        item.addActionListener(e -> window.setVisible(true));
        menu.add(item);
    }
}
