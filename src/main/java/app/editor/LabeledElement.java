package app.editor;

import de.telnetec.geometry.PGElement;

import java.awt.Graphics2D;

public class LabeledElement extends BaseShape
{

    public LabeledElement(PGElement element, DrawingView view)
    {
        super(element, view);
    }

    /** Name and value in a row of its own, under those of the numbers before it. */
    public void draw(Graphics2D graphics)
    {
        long row = element.owner.elements.stream().takeWhile(e -> e != element).filter(e -> e instanceof ComplexNumber).count();
        graphics.drawString(element.name + " = " + ((ComplexNumber) element).value.format(4), 2, (int) row * height + height * 2 / 3);
    }
}
