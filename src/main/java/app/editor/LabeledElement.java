package app.editor;

import de.telnetec.geometry.PGElement;

public class LabeledElement extends BaseShape
{

    public LabeledElement(PGElement element, DrawingView view)
    {
        super(element, view);
    }
}
