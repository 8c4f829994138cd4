/*
 * Builds one inspector control per call to build: a check box labelled with the text for a boolean
 * attribute, otherwise a text field. All three getters return the control built last, which is
 * null before the first build.
 */
package app.editor;

/** An attribute's control: a check box for booleans, else a text field. */
public class ComponentBuilder {
    private InspectorControl control;

    public void build(Attribute att, String label) {
        control = isSelfLabeled(att, label) ? new CheckBoxControl(label) : new TextFieldControl();
    }

    public boolean isMultiLine(Attribute att) {
        return false;
    }

    public boolean isSelfLabeled(Attribute att, String label) {
        return att.getKind() == Attribute.BOOLEAN;
    }

    public ValueView getGui() {
        return control;
    }

    public Widget getValueComponent() {
        return control;
    }

    public Widget getSecondaryComponent() {
        return control;
    }
}
