/*
 * Lets the user choose a file, parses its XML into an object and runs a GapProofThread on it in a
 * frame that shows the thread's output and a progress bar. The thread's output bytes and progress
 * ticks reach Swing only through UiThread.invokeLater. Clicking a line passes that line's text to
 * the thread for highlighting. Closing the frame sends STOP, clears the highlight and disposes the
 * frame.
 */
package app.editor;

import de.telnetec.api.Main;

import java.awt.*;
import java.awt.event.*;
import java.io.*;
import java.nio.file.Files;

import javax.swing.*;

import nl.tue.win.riaca.openmath.io.OMXMLReader;

/** Proves an assertion file; a click on a line highlights its conditions. */
public class ProofWindow {
    public static void open(Main main) {
        JFileChooser chooser = new JFileChooser(".");
        if (chooser.showOpenDialog(main.window.getFrame()) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        JTextArea area = new JTextArea();
        JProgressBar progress = new JProgressBar(0, 3);
        GapProofThread thread;
        try {
            PrintStream out = new PrintStream(new OutputStream() {
                public void write(int b) {
                    UiThread.invokeLater(() -> area.append("" + (char) b));
                }
            });
            thread = new GapProofThread(new OMXMLReader(Files.readString(chooser.getSelectedFile().toPath())).readObject(),
                Settings.getString("gap.path"), true, true, out, main,
                () -> UiThread.invokeLater(() -> progress.setValue(progress.getValue() + 1)));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(main.window.getFrame(), e.getMessage());
            return;
        }
        area.setEditable(false);
        area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        area.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The -1 limit keeps trailing empty strings, so a row after the last newline still
                // maps to an entry.
                String[] lines = area.getText().split("\n", -1);
                // The row is the click's y divided by the line height, so y 47 with height 15
                // gives row 3; the min clamps clicks below the last line.
                int line = e.getY() / area.getFontMetrics(area.getFont()).getHeight();
                thread.highlightConditions(lines[Math.min(line, lines.length - 1)]);
            }
        });
        ApplicationFrame frame = Frames.createFrame(Messages.get("prover"), "prover");
        frame.addContent(new JScrollPane(area), BorderLayout.CENTER);
        frame.addContent(progress, BorderLayout.SOUTH);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                thread.setCommand("STOP");
                thread.highlightConditions("");
                frame.dispose();
            }
        });
        frame.setVisible(true);
        thread.setCommand("PROVE");
        thread.start();
    }
}
