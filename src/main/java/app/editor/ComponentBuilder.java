package app.editor;

/** Builds the control of an attribute: a check box for booleans, else a text field. */
public class ComponentBuilder {
    private InspectorControl control;

    public void build(Attribute att, String label) {
        control = isSelfLabeled(att, label) ? (InspectorControl) new CheckBoxControl(label) : new TextFieldControl();
    }

    /** The controls of element attributes are one line high. */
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
