package app.editor;

import de.telnetec.api.Main;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import nl.tue.win.riaca.openmath.io.OMXMLReader;

import org.apache.log4j.Logger;

/**
 * The prover: proves an assertion file (OpenMath XML) with GAP and shows the output; a click on
 * a line shows the conditions it names on the board.
 */
public class ProofWindow {
    private static final Logger LOG = Logger.getLogger(ProofWindow.class);

    public static void open(Main main) {
        JFileChooser chooser = new JFileChooser(".");
        if (chooser.showOpenDialog(main.window.getFrame()) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        final JTextArea area = new JTextArea();
        final JProgressBar progress = new JProgressBar(0, 3);
        final GapProofThread thread;
        try {
            String xml = new String(Files.readAllBytes(chooser.getSelectedFile().toPath()), "UTF-8");
            PrintStream out = new PrintStream(new OutputStream() {
                public void write(int b) {
                    write(new byte[] {(byte) b}, 0, 1);
                }

                public void write(byte[] b, int off, int len) {
                    final String s = new String(b, off, len);
                    UiThread.invokeLater(() -> area.append(s));
                }
            }, true);
            thread = new GapProofThread(new OMXMLReader(xml).readObject(), Settings.getString("gap.path"),
                                        true, false, out, main, () -> UiThread.invokeLater(
                                            () -> progress.setValue(progress.getValue() + 1)));
        } catch (Exception e) {
            LOG.error("Can't prove " + chooser.getSelectedFile(), e);
            JOptionPane.showMessageDialog(main.window.getFrame(), e.getMessage());
            return;
        }
        area.setEditable(false);
        area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        area.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                try {
                    int line = area.getLineOfOffset(area.viewToModel2D(e.getPoint()));
                    thread.highlightConditions(area.getText().substring(area.getLineStartOffset(line),
                                                                        area.getLineEndOffset(line)));
                } catch (Exception ex) {
                    LOG.error(ex);
                }
            }
        });
        ApplicationFrame frame = Frames.createFrame(main.dispatcher.getTitle(Messages.get("prover")), "prover");
        frame.addContent(new JScrollPane(area), BorderLayout.CENTER);
        frame.addContent(progress, BorderLayout.SOUTH);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                thread.setCommand("STOP");
                thread.highlightConditions("");
                e.getWindow().dispose();
            }
        });
        frame.setVisible(true);
        thread.setCommand("PROVE");
        thread.start();
    }
}
