package de.telnetec.web;

import java.awt.Desktop;
import java.net.URI;
import java.net.URL;

import javax.swing.*;

/** Stands in for the web browser behind openurl() where the machine has none: Swing's HTML view. */
public class Browser {
    public static void open(String url) throws Exception {
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            Desktop.getDesktop().browse(new URI(url));
        } else {
            JFrame frame = new JFrame(url);
            frame.add(new JScrollPane(new JEditorPane(new URL(url))));
            frame.setSize(800, 600);
            frame.setVisible(true);
        }
    }
}
