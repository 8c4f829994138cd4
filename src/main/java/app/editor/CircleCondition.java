package app.editor;

/** Points on a circle, which is a conic. */
public class CircleCondition extends ConicCondition {
    public CircleCondition(GapProofThread thread, GeoObject circle) throws TrivialException {
        super(thread, circle);
    }

    public CircleCondition(GapProofThread thread, GeoObject circle, boolean isThesis) throws TrivialException {
        super(thread, circle, isThesis);
    }
}
