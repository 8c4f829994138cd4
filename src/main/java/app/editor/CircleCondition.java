package app.editor;

import nl.tue.win.riaca.openmath.codec.CodecException;

/** Points on a circle: a circle is a conic, so they fulfil the condition of conics. */
public class CircleCondition extends ConicCondition {
    public CircleCondition(GapProofThread thread, GeoObject circle) throws TrivialException, CodecException {
        super(thread, circle);
    }

    public CircleCondition(GapProofThread thread, GeoObject circle, boolean isThesis)
        throws TrivialException, CodecException {
        super(thread, circle, isThesis);
    }
}
