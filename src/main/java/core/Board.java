/*
 * A Swing panel that draws the construction's elements and turns mouse and key input into edits.
 * World coordinates put the origin at the panel centre with y pointing up, at DrawBuffer.SCALE
 * pixels per unit; toWorld and the screen transform map between pixels and world. A press selects
 * the element under the mouse and takes a free point as mover. Dragging then sets that point's xy
 * field and calls moved, which recomputes the construction, marks the document modified and queues
 * an update. handleKey records a typed character for scripts.
 */
package core;

import app.editor.*;

import de.telnetec.api.DrawBuffer;
import de.telnetec.geometry.*;
import de.telnetec.math.Vec;
import de.telnetec.ports.Dispatcher;

import java.awt.*;
import java.awt.event.*;
import java.awt.geom.*;
import java.util.Vector;

import javax.swing.JPanel;

/** The drawing board that shows the construction; the origin is at its center. */
public class Board extends JPanel implements DrawingView, KeyHandler {
    public final Dispatcher dispatcher;
    /** The last mouse position, the element last dragged and the last key typed, for scripts. */
    public Vec mouse = new Vec(0, 0, 1);
    public PGElement mover;
    public String key = "";

    public Board(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        setBackground(Color.white);
        setPreferredSize(new Dimension(600, 450));
        // Must be focusable for keyTyped events to arrive; mousePressed also requests focus.
        setFocusable(true);
        MouseAdapter mouseHandler = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                requestFocusInWindow();
                mouse = toWorld(e);
                PGElement hit = elementAt(mouse);
                for (PGElement el : dispatcher.getConstruction().elements) {
                    // Without shift, only the hit element stays selected, and none does if the
                    // press hits nothing. With shift, earlier selections are kept and the hit is
                    // added.
                    el.selected = el == hit || e.isShiftDown() && el.selected;
                }
                ElementInspector.selectionChanged();
                // Only a free point can be dragged; any other press clears mover, so later drags
                // move nothing.
                mover = hit instanceof PGPoint && ((PGPoint) hit).isFree() ? hit : null;
                repaint();
            }

            public void mouseDragged(MouseEvent e) {
                mouse = toWorld(e);
                // The drag takes effect only if setField accepts the new coordinates; only then
                // are dependents recomputed.
                if (mover != null && mover.setField("xy", ListValue.of(mouse.x, mouse.y))) {
                    moved();
                }
            }

            public void mouseMoved(MouseEvent e) {
                mouse = toWorld(e);
            }
        };
        addMouseListener(mouseHandler);
        addMouseMotionListener(mouseHandler);
        addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                // The key is posted to Dispatcher.eventQueue instead of being handled on the spot.
                Dispatcher.eventQueue.post(KeyEventTool.create(Board.this, e));
            }
        });
    }

    public void update(int what) {
        repaint();
    }

    /** After an edit of a free element: recomputes the construction and shows it. */
    public void moved() {
        // The construction is recomputed before the update is queued, so whatever that update
        // refreshes sees the new positions.
        dispatcher.getConstruction().update();
        dispatcher.document.modified = true;
        Dispatcher.updateQueue.update(dispatcher);
    }

    public void handleKey(KeyEvent e) {
        key = String.valueOf(e.getKeyChar());
        Dispatcher.updateQueue.update(dispatcher);
    }

    public Vec toWorld(MouseEvent e) {
        // On a 600×450 board, the pixel (300, 225) maps to (0, 0). Screen y is flipped so that up
        // is positive, and z = 1 makes the result a homogeneous point.
        return new Vec((e.getX() - getWidth() / 2.0) / DrawBuffer.SCALE, (getHeight() / 2.0 - e.getY()) / DrawBuffer.SCALE, 1);
    }

    public boolean isInPort(Vec p) {
        // p is homogeneous, so x and y are divided by z before the test.
        return DrawBuffer.visible(this).contains(p.x / p.z, p.y / p.z);
    }

    /** The element within 5 pixels of a point, points first; or null. */
    public PGElement elementAt(Vec p) {
        PGElement best = null;
        // tol is 5 pixels expressed in world units.
        double tol = 5 / DrawBuffer.SCALE, min = Double.MAX_VALUE;
        for (PGElement e : dispatcher.getConstruction().elements) {
            // Hidden or undefined elements get distance tol, which fails d < tol, so they are
            // never hit.
            double d = e.undefined || !e.visible ? tol : ConicMath.distance(e, p);
            double rank = e instanceof PGPoint ? d - tol : d;
            if (d < tol && rank < min) {
                best = e;
                min = rank;
            }
        }
        return best;
    }

    /** The points of a conic where it crosses the pixel columns and rows of the board. */
    public Vector<double[]> curve(ConicMath c) {
        Vector<double[]> points = new Vector<>();
        // Reads m as the quadratic form of (x, y, 1). For i = 0 it fixes x = t at each pixel
        // column and solves for y; for i = 1 it fixes y = t at each row and solves for x.
        double[][] m = c.m;
        for (int i = 0; i < 2; i++) {
            int j = 1 - i;
            for (int k = 0; k < (i == 0 ? getWidth() : getHeight()); k++) {
                double t = (i == 0 ? k - getWidth() / 2.0 : getHeight() / 2.0 - k) / DrawBuffer.SCALE;
                double a = m[j][j], b = 2 * (m[i][j] * t + m[j][2]), d = m[i][i] * t * t + 2 * m[i][2] * t + m[2][2];
                double disc = b * b - 4 * a * d;
                for (int s = -1; s <= 1 && disc >= 0; s += 2) {
                    double[] p = new double[2];
                    p[i] = t;
                    // When a is near zero the equation is linear and has the one root -d/b, which
                    // both passes of s add. Non-finite roots, such as when b is also zero, are
                    // dropped.
                    p[j] = Math.abs(a) < 1e-12 ? -d / b : (-b + s * Math.sqrt(disc)) / (2 * a);
                    if (Double.isFinite(p[j])) {
                        points.add(p);
                    }
                }
            }
        }
        return points;
    }

    protected void paintComponent(Graphics g0) {
        super.paintComponent(g0);
        Graphics2D g = (Graphics2D) g0;
        AffineTransform screen = DrawBuffer.toScreen(getWidth(), getHeight());
        for (PGElement e : dispatcher.getConstruction().elements) {
            if (!e.visible || e.undefined) {
                continue;
            }
            // Selection colour overrides the element's own colour.
            g.setColor(e.selected ? Color.red : e.color);
            if (e instanceof PGPoint) {
                Point2D p = screen.transform(new Point2D.Double(((PGPoint) e).getX(), ((PGPoint) e).getY()), null);
                // The point's size is its pixel radius, and the name is drawn at its upper right.
                int r = (int) e.size, x = (int) p.getX(), y = (int) p.getY();
                g.fillOval(x - r, y - r, 2 * r, 2 * r);
                g.drawString(e.name, x + r, y - r);
            } else if (e instanceof PGSegment) {
                PGSegment s = (PGSegment) e;
                g.draw(screen.createTransformedShape(new Line2D.Double(s.getFirst().getX(), s.getFirst().getY(), s.getSecond().getX(), s.getSecond().getY())));
            } else if (e instanceof PGLine) {
                Vec l = ((PGLine) e).coords;
                // For the line l.x·x + l.y·y + l.z = 0, (fx, fy) is the foot of the perpendicular
                // from the origin and (dx, dy) is a unit direction times 1e4. For x = 2, given as
                // (1, 0, -2), the foot is (2, 0) and the direction is (0, 1e4).
                double n = Math.hypot(l.x, l.y), fx = -l.z * l.x / n / n, fy = -l.z * l.y / n / n, dx = -l.y / n * 1e4, dy = l.x / n * 1e4;
                g.draw(screen.createTransformedShape(new Line2D.Double(fx - dx, fy - dy, fx + dx, fy + dy)));
            } else if (e instanceof PGConic) {
                // A conic is drawn as 2-pixel dots at each point where it crosses a pixel row or
                // column.
                for (double[] p : curve(((PGConic) e).matrix)) {
                    Point2D q = screen.transform(new Point2D.Double(p[0], p[1]), null);
                    g.fillRect((int) q.getX(), (int) q.getY(), 2, 2);
                }
            } else {
                // Any other kind of element draws itself through LabeledElement.
                new LabeledElement(e, this).draw(g);
            }
        }
        // The draw buffer is painted last, on top of the elements.
        dispatcher.drawBuffer.paint(g, getWidth(), getHeight());
    }
}
