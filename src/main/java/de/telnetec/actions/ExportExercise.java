package de.telnetec.actions;

import app.editor.DispatcherAction;

import java.awt.Component;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.swing.JFileChooser;

import org.apache.log4j.Logger;

/** Exports the document's exercise as text to a file that the user picks. */
public class ExportExercise extends DispatcherAction {
    private static final Logger LOG = Logger.getLogger(ExportExercise.class);

    protected void perform(Component source) {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showSaveDialog(source) == JFileChooser.APPROVE_OPTION) {
            try {
                export(chooser.getSelectedFile());
            } catch (IOException e) {
                LOG.error("exercise not exported", e);
                dispatcher.getScriptStore().reportError(e.toString());
            }
        }
    }

    public void export(File file) throws IOException {
        StringBuffer text = new StringBuffer();
        dispatcher.getExercise().write(text);
        try (Writer out = new FileWriter(file)) {
            out.write(text.toString());
        }
    }
}
