package app.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JToggleButton;

/** Chooses its tab in the model, and is pressed while the model shows it. */
public class TabButton extends JToggleButton {
    public TabButton(final ChoiceModel model, final int tab) {
        super(Localization.translate("inspector." + InspectorKeys.tabName(tab)));
        setSelected(model.getValue() == tab);
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                model.setValue(tab);
            }
        });
        model.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                setSelected(model.getValue() == tab);
            }
        });
    }
}
