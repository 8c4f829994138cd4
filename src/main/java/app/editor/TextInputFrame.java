/*
 * Window where text is entered and parsed level by level by a TextRecognizer. Each finished level
 * shows as a ResultView with its TextSpanView. These are followed by the field for the current
 * level, the keyboard, and greyed read-only areas for later levels. Keys in the field either call
 * refresh, which parses and recognizes the current level and rebuilds the views, or step between
 * levels. Parse failures flash the field red on a background thread, and close submits the
 * construction.
 */
package app.editor;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import org.apache.log4j.Logger;

public class TextInputFrame extends MouseAdapter
{

    public TextInputFrame(String text)
    {
        options = new TextInputOptions();
        keyboard = new KeyboardPanel(this);
        components = new Vector();
        spans = new Vector();
        frame = Widgets.createFrame("Texteingabe");
        frame.applyLayout(new FormLayout());
        frame.addWindowListener(WindowHandlers.closeListener());
        inputField = Widgets.createTextArea("", 5, 30, 3);
        inputField.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent event)
            {
                // With Enter as submit, the character before the caret is cut before parsing. The
                // text "abc" plus a line break, with the caret at 4, leaves "abc"; at caret 0
                // nothing is cut.
                if(TextInputFrame.optionsOf(TextInputFrame.this).submitOnEnter() && event.getKeyCode() == KeyEvent.VK_ENTER)
                {
                    String current = inputField.getContent();
                    int caret = inputField.getCaretIndex();
                    if(caret > 0)
                    {
                        // drop the line break the enter key just inserted
                        String withoutBreak = (new StringBuffer()).append(current.substring(0, caret - 1)).append(current.substring(caret, current.length())).toString();
                        inputField.setContent(withoutBreak);
                    }
                    refresh();
                }
                // '!' always triggers a refresh; '.' does only when the options allow it.
                if((TextInputFrame.optionsOf(TextInputFrame.this).submitOnPeriod() && event.getKeyChar() == '.') || event.getKeyChar() == '!')
                {
                    refresh();
                }
                // Up at the start of the text steps back one level, and Down at the end steps
                // forward. Forward may reach getLevelCount itself, the level after the last
                // recognized one.
                if(event.getKeyCode() == KeyEvent.VK_UP && TextInputFrame.levelOf(TextInputFrame.this) > 0 && inputField.getCaretIndex() == 0)
                {
                    showLevel(TextInputFrame.levelOf(TextInputFrame.this) - 1);
                }
                if(event.getKeyCode() == KeyEvent.VK_DOWN && TextInputFrame.levelOf(TextInputFrame.this) < TextInputFrame.recognizerOf(TextInputFrame.this).getLevelCount() && inputField.getCaretIndex() == inputField.getContent().length())
                {
                    showLevel(TextInputFrame.levelOf(TextInputFrame.this) + 1);
                }
            }

        });
        recognizer = new TextRecognizer(text);
        frame.setVisible(true);
        keyboard.invalidate();
        // Runs last because it reads the recognizer and the field; it also sets panelWidth, which
        // is 0 until then.
        showLevel(0);
    }

    public void refresh()
    {
        // Parses the field as the text of currentLevel. A failed parse, or an
        // UnsupportedOperationException from recognize, only flashes the field and keeps the old
        // views.
        if(recognizer.parse(currentLevel, inputField.getContent()))
        {
            try
            {
                recognizer.recognize();
            }
            catch(UnsupportedOperationException e)
            {
                flashError();
                return;
            }
            // Views are rebuilt for every level: existing slots are overwritten and new ones
            // appended. The vectors never shrink, so stale entries past the level count stay but
            // are not shown.
            for(int i = 0; i < recognizer.getLevelCount(); i++)
            {
                // Uses panelWidth from the last showLevel call, and registers this frame so that a
                // click jumps to that level.
                Component component = new ResultView(recognizer.getResult(i), panelWidth);
                component.addMouseListener(this);
                TextSpanView span = new TextSpanView(recognizer, recognizer.getOffset(i - 1), recognizer.getOffset(i));
                if(i < components.size())
                {
                    components.set(i, component);
                    spans.set(i, span);
                } else
                {
                    components.add(component);
                    spans.add(span);
                }
            }

            showLevel(recognizer.getLevelCount());
        } else
        {
            flashError();
        }
    }

    public void mouseClicked(MouseEvent event)
    {
        showLevel(components.indexOf(event.getSource()));
    }

    /**
     * Rebuilds the frame from scratch for level i, which must not exceed components.size() because
     * views 0 to i-1 are read from the vectors. With three levels and i = 1, it shows view 0, then
     * the field holding level 1's text, then a greyed area for level 2.
     */
    public void showLevel(int i)
    {
        frame.removeAll();
        if(Settings.getBoolean("textinput.options.enabled"))
        {
            frame.addComponent("cn", options);
        }
        int j = 0;
        for(j = 0; j < i; j++)
        {
            frame.addComponent("c", (ResultView)components.get(j));
            frame.addComponent("cn", (TextSpanView)spans.get(j));
        }

        if(i > 0)
        {
            frame.addComponent("c", Widgets.createSpacer(panelWidth));
            frame.addComponent("c", Widgets.createSpacer(30));
            // The highlighted span always runs from the last level's offset k to k + 1, whatever i
            // is.
            int k = recognizer.getOffset(recognizer.getLevelCount() - 1);
            frame.addComponent("cn", new TextSpanView(recognizer, k, k + 1, TextSpanView.HIGHLIGHT));
        }
        currentLevel = i;
        frame.addComponent("c+", inputField);
        // Taken after the field is added. The spacer above still used the previous width, while
        // refresh builds its ResultViews with this one.
        panelWidth = inputField.getPreferredSize().width;
        frame.addComponent("cn", keyboard);
        // Here j equals i, so the field gets the text of the shown level and the loop below starts
        // at the next.
        inputField.setContent(recognizer.getLevelText(j));
        for(j++; j < recognizer.getLevelCount(); j++)
        {
            InputTextArea later = Widgets.createTextArea(recognizer.getLevelText(j), 5, 30, 3);
            later.setInputEnabled(false);
            later.setForeground(Color.lightGray);
            frame.addComponent("cn", later);
        }

        frame.invalidate();
        frame.pack();
        frame.repaint();
        inputField.requestFocus();
    }

    /**
     * Disables the field before suspending the construction; enableInput reverses this order,
     * resuming the construction before the field takes input again.
     */
    public void disableInput()
    {
        inputField.setInputEnabled(false);
        recognizer.getConstruction().suspend();
    }

    public void enableInput()
    {
        recognizer.getConstruction().resume();
        inputField.setInputEnabled(true);
    }

    /**
     * Each call starts a new thread that turns the field red, back, red and back, sleeping 250 +
     * 150 + 250 ms.
     */
    public void flashError()
    {
        (new Thread(new Runnable() {

            public void run()
            {
synchronized(TextInputFrame.flashLock)
                {
                    // flashing is static, so while any frame is flashing, further calls from every
                    // frame return at once instead of waiting.
                    if(TextInputFrame.flashing)
                    {
                        return;
                    }
                    TextInputFrame.flashing = true;
                }
                Color color = inputField.getBackground();
                try
                {
                    inputField.setBackground(Color.red);
                    Thread.sleep(250L);
                    inputField.setBackground(color);
                    Thread.sleep(150L);
                    inputField.setBackground(Color.red);
                    Thread.sleep(250L);
                    inputField.setBackground(color);
                }
                catch(InterruptedException e)
                {
                    TextInputFrame.getLogger().warn("parsingFailed interrupted");
                    inputField.setBackground(color);
                }
synchronized(TextInputFrame.flashLock)
                {
                    TextInputFrame.flashing = false;
                }
            }

        })).start();
    }

    public void close()
    {
        frame.setVisible(false);
        frame.dispose();
        // The construction is submitted only if at least one level was recognized.
        if(recognizer.getLevelCount() > 0)
        {
            SelectionListModel.submit(recognizer.getConstruction());
        }
    }

    public TextRecognizer getRecognizer()
    {
        return recognizer;
    }

    private static final Logger logger = Logger.getLogger("de.telnetec.contrib.textinput.gui.TextRecognitionFrame");
    public FormFrame frame;
    private TextRecognizer recognizer;
    public InputTextArea inputField;
    private TextInputOptions options;
    private KeyboardPanel keyboard;
    private int currentLevel;
    private Vector components;
    private Vector spans;
    private int panelWidth;
    /**
     * Shared by all frames; this class reads and writes it only inside flashLock.
     */
    public static boolean flashing = false;
    public static Object flashLock = new Object();

    public static TextInputOptions optionsOf(TextInputFrame frame)
    {
        return frame.options;
    }

    public static int levelOf(TextInputFrame frame)
    {
        return frame.currentLevel;
    }

    public static TextRecognizer recognizerOf(TextInputFrame frame)
    {
        return frame.recognizer;
    }

    public static Logger getLogger()
    {
        return logger;
    }

}
