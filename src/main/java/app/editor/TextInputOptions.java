/*
 * Two check boxes that decide whether Enter, ticked by default, and a period, unticked by default,
 * submit the typed text.
 */
package app.editor;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/** Which keys submit the typed text. */
public class TextInputOptions extends JPanel {
    private final JCheckBox enter = new JCheckBox(Messages.get("textinput.enter"), true);
    private final JCheckBox period = new JCheckBox(Messages.get("textinput.period"));

    public TextInputOptions() {
        add(enter);
        add(period);
    }

    public boolean submitOnEnter() {
        return enter.isSelected();
    }

    public boolean submitOnPeriod() {
        return period.isSelected();
    }
}
