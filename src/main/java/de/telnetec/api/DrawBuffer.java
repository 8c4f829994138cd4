package de.telnetec.api;

import app.editor.ConicMath;

import de.telnetec.math.Vec;

import java.awt.*;
import java.awt.geom.*;
import java.util.Vector;

/** What scripts draw on the board, in world coordinates, and the drawing state they draw with. */
public class DrawBuffer {
    public static final int POINT = 0, LINE = 1, TEXT = 2, AREA = 3;
    /** Pixels of a unit. */
    public static final double SCALE = 25;
    /** The drawing state: sizes and colours of points, lines (and areas) and texts. */
    public double[] sizes;
    public Color[] colors;
    public float alpha;
    public ConicMath transform;
    public final Vector<Item> items = new Vector<>();
    /** What the board paints: the items when drawing was last done. */
    private Vector<Item> shown = new Vector<>();
    private final Vector<Object[]> saved = new Vector<>();

    /** A drawn thing, in world coordinates. */
    public static class Item {
        public int kind;
        public Path2D.Double path = new Path2D.Double();
        public Color color;
        public float size;
        public String text;
    }

    public DrawBuffer() {
        clear();
    }

    public void clear() {
        items.clear();
        saved.clear();
        sizes = new double[] {3, 1, 14};
        colors = new Color[] {Color.red, Color.blue, Color.black};
        alpha = 1;
        transform = new ConicMath(new double[][] {{1, 0, 0}, {0, 1, 0}, {0, 0, 1}});
    }

    public void show() {
        shown = new Vector<>(items);
    }

    public void gsave() {
        saved.add(new Object[] {sizes.clone(), colors.clone(), alpha, transform});
    }

    public void grestore() {
        if (!saved.isEmpty()) {
            Object[] s = saved.remove(saved.size() - 1);
            sizes = (double[]) s[0];
            colors = (Color[]) s[1];
            alpha = (Float) s[2];
            transform = (ConicMath) s[3];
        }
    }

    /** Adds a thing through points in script coordinates; a null colour is its kind's. */
    public void add(int kind, String text, Color color, Vec... points) {
        Item item = new Item();
        int k = kind == AREA ? LINE : kind;
        color = color == null ? colors[k] : color;
        item.kind = kind;
        item.text = text;
        item.size = (float) sizes[k];
        item.color = new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.round(255 * alpha));
        for (int i = 0; i < points.length; i++) {
            Vec v = transform.apply(points[i]);
            if (i == 0) {
                item.path.moveTo(v.x / v.z, v.y / v.z);
            } else {
                item.path.lineTo(v.x / v.z, v.y / v.z);
            }
        }
        items.add(item);
    }

    /** From world to screen: the origin in the middle, y up. */
    public static AffineTransform toScreen(int width, int height) {
        return new AffineTransform(SCALE, 0, 0, -SCALE, width / 2.0, height / 2.0);
    }

    /** The world rectangle that a board shows. */
    public static Rectangle2D visible(Component board) {
        double w = board.getWidth() / SCALE, h = board.getHeight() / SCALE;
        return new Rectangle2D.Double(-w / 2, -h / 2, w, h);
    }

    public void paint(Graphics2D g, int width, int height) {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        AffineTransform screen = toScreen(width, height);
        for (Item item : shown) {
            Shape shape = screen.createTransformedShape(item.path);
            Point2D p = screen.transform(item.path.getCurrentPoint(), null);
            float s = item.size;
            g.setColor(item.color);
            g.setStroke(new BasicStroke(s, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            if (item.kind == POINT) {
                g.fill(new Ellipse2D.Double(p.getX() - s, p.getY() - s, 2 * s, 2 * s));
            } else if (item.kind == TEXT) {
                g.setFont(g.getFont().deriveFont(s));
                g.drawString(item.text, (float) p.getX(), (float) p.getY());
            } else if (item.kind == AREA) {
                g.fill(shape);
            } else {
                g.draw(shape);
            }
        }
    }
}
