package app.editor;

/** Perpendicular lines: no equation of brackets, so no rows. */
public class PerpendicularCondition extends Condition {
    public PerpendicularCondition(GapProofThread thread, GeoObject[] lines) throws TrivialException {
        super(thread, false);
        text = lines[0].name + " perpendicular to " + lines[1].name + " (no equations)";
        names.addElement(lines[0].name);
        names.addElement(lines[1].name);
    }
}
