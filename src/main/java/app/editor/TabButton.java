/*
 * A toggle button for one inspector tab, kept selected exactly when the shared choice model holds
 * that tab.
 */
package app.editor;

import javax.swing.JToggleButton;

public class TabButton extends JToggleButton {
    public TabButton(ChoiceModel model, int tab) {
        super(Localization.translate("inspector." + InspectorKeys.tabName(tab)));
        setSelected(model.getValue() == tab);
        addActionListener(e -> model.setValue(tab));
        model.addObserver((o, arg) -> setSelected(model.getValue() == tab));
    }
}
