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
     * The listeners get this source rather than a stored value, so each call reads the box's
     * current selection.
     */
    private BooleanSource stateSource = new BooleanSource() {
        public boolean getBoolean() {
            return CheckBoxControl.this.getState();
        }
    };
    /**
     * While true, item events are dropped, so setState never reaches the registered listeners.
     */
    private boolean updating = false;

    public CheckBoxControl(String param) {
        super(param);
        initialize();
    }

    public CheckBoxControl() {
        initialize();
    }

    public boolean getState() {
        return isSelected();
    }

    // Listeners are not notified while the state is set programmatically.
    public void setState(boolean param) {
        updating = true;
        setSelected(param);
        updating = false;
    }

    public void addListener(ControlListener param) {
        listeners.add(param);
    }

    /**
     * Null unchecks the box; any other value must be a Boolean or the cast throws
     * ClassCastException.
     */
    public void setValue(Object param) {
        if (param == null) {
            setState(false);
        } else {
            setState(((Boolean) param).booleanValue());
        }
    }

    private void initialize() {
        setFont(GuiFonts.controlFont);
        // Only changes made through the box itself notify listeners; setState changes arrive here
        // with updating set and are ignored.
        addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent param) {
                if (isUpdating(CheckBoxControl.this)) {
                    return;
                }
                // Each listener gets the state source, false and null, in the order it was added.
                for (Iterator i = getListeners(CheckBoxControl.this).iterator(); i.hasNext();) {
                    ((ControlListener) (i.next())).controlChanged(getStateSource(CheckBoxControl.this), false, null);
                }
            }
        });
    }


    public static boolean isUpdating(CheckBoxControl param) {
        return param.updating;
    }

    public static ArrayList getListeners(CheckBoxControl param) {
        return param.listeners;
    }

    public static BooleanSource getStateSource(CheckBoxControl param) {
        return param.stateSource;
    }
}
