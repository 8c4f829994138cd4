/*
 * Swing check box that reports user toggles to its ControlListeners, passing a BooleanSource that
 * reads the current state. setState and setValue change the selection with the updating flag
 * raised, and the item listener skips notification while it is set. The static accessors give the
 * anonymous item listener the instance's fields.
 */
package app.editor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JCheckBox;

public class CheckBoxControl extends JCheckBox
        implements InspectorControl {

    private ArrayList listeners = new ArrayList(2);
    /**
     * Reads the selection live, so a listener sees the state at the moment it calls getBoolean,
     * not at the moment of the event.
     */
    private BooleanSource stateSource = new BooleanSource() {
        public boolean getBoolean() {
            return CheckBoxControl.this.getState();
        }
    };
    private boolean updating = false;

    public CheckBoxControl(String text) {
        super(text);
        initialize();
    }

    public CheckBoxControl() {
        initialize();
    }

    public boolean getState() {
        return isSelected();
    }

    // Listeners are not notified while the state is set programmatically.
    public void setState(boolean state) {
        updating = true;
        setSelected(state);
        updating = false;
    }

    public void addListener(ControlListener listener) {
        listeners.add(listener);
    }

    /**
     * null counts as unchecked; any other value must be a Boolean, or the cast throws.
     */
    public void setValue(Object value) {
        if (value == null) {
            setState(false);
        } else {
            setState(((Boolean) value).booleanValue());
        }
    }

    private void initialize() {
        setFont(GuiFonts.controlFont);
        addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Changes made through setState end here without reaching any listener.
                if (isUpdating(CheckBoxControl.this)) {
                    return;
                }
                for (Iterator i = getListeners(CheckBoxControl.this).iterator(); i.hasNext();) {
                    ((ControlListener) (i.next())).controlChanged(getStateSource(CheckBoxControl.this), false, null);
                }
            }
        });
    }


    public static boolean isUpdating(CheckBoxControl box) {
        return box.updating;
    }

    public static ArrayList getListeners(CheckBoxControl box) {
        return box.listeners;
    }

    public static BooleanSource getStateSource(CheckBoxControl box) {
        return box.stateSource;
    }
}
