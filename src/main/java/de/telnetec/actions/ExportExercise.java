/*
 * Asks the user for a file and writes the dispatcher's current exercise to it as UTF-8 text,
 * replacing any existing content. I/O errors are logged rather than shown.
 */
package de.telnetec.actions;

import app.editor.DispatcherAction;

import java.awt.Component;
import java.io.*;
import java.nio.file.Files;

import javax.swing.JFileChooser;

import org.apache.log4j.Logger;

public class ExportExercise extends DispatcherAction {
    protected void perform(Component source) {
        JFileChooser chooser = new JFileChooser();
        // A cancelled or closed dialog writes nothing.
        if (chooser.showSaveDialog(source) == JFileChooser.APPROVE_OPTION) {
            try {
                export(chooser.getSelectedFile());
            } catch (IOException e) {
                Logger.getLogger(getClass()).error(e);
            }
        }
    }

    public void export(File file) throws IOException {
        StringBuffer text = new StringBuffer();
        // The whole exercise text is built in memory before the disk is touched.
        dispatcher.getExercise().write(text);
        Files.write(file.toPath(), text.toString().getBytes("UTF-8"));
    }
}
