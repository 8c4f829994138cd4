/*
 * Element shape with a 50 by 30 box and dimension 3. Its update, draw and decoration hooks do
 * nothing; LabeledElement overrides draw and uses height as its row pitch.
 */
package app.editor;

import de.telnetec.geometry.PGElement;
import de.telnetec.math.Vec;

import java.awt.Graphics2D;

public class BaseShape extends ElementShape
{

    public BaseShape(PGElement element, DrawingView view)
    {
        super(element, view);
        width = 50;
        height = 30;
        scratchVecA = new Vec();
        scratchVecB = new Vec();
        scratchPointA = new ScreenPoint();
        scratchPointB = new ScreenPoint();
        scratchPoint = new ScreenPoint();
    }

    public void onUpdate()
    {
    }

    public int getDimension()
    {
        return 3;
    }

    public void drawDecorations(Graphics2D graphics)
    {
    }

    public void draw(Graphics2D graphics)
    {

    }

    /**
     * Public box size; LabeledElement places each number's row height pixels below the one before.
     */
    public int width;
    public int height;
    private Vec scratchVecA;
    private Vec scratchVecB;
    private ScreenPoint scratchPointA;
    private ScreenPoint scratchPointB;
    private ScreenPoint scratchPoint;
}
