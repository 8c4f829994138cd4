package app.editor;

import core.Construction;

import de.telnetec.geometry.PGCircle;
import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGLine;
import de.telnetec.geometry.PGPoint;
import de.telnetec.geometry.PGSegment;

import java.util.StringTokenizer;
import java.util.Vector;

/** Turns German sentences into a construction, one level for each sentence. */
public class TextRecognizer {
    private final DefaultHintSet hints = new DefaultHintSet();
    private final Object cut = new IntersectionPointMatcher(hints, null);
    private final WordPattern point = new PointPattern();
    private final WordPattern line = new LinePattern();
    private final WordPattern segment = new SegmentPattern();
    private Vector levels = new Vector();
    private Vector parsed = levels;
    private Vector results = new Vector();
    private Construction construction = new Construction();
    private String rest;

    public TextRecognizer(String text) {
        rest = text;
    }

    /** Puts the sentences of text in place of the level; false when one of them has no hint. */
    public boolean parse(int level, String text) {
        Vector sentences = new Vector(levels.subList(0, level));
        StringTokenizer t = new StringTokenizer(text, ".!\n");
        while (t.hasMoreTokens()) {
            String s = t.nextToken().trim();
            if (s.length() > 0) {
                if (input(s).getBestHint() == null) {
                    return false;
                }
                sentences.add(s);
            }
        }
        if (level < levels.size()) {
            sentences.addAll(levels.subList(level + 1, levels.size()));
        }
        parsed = sentences;
        return true;
    }

    /** Builds the parsed sentences; throws UnsupportedOperationException at a name not known. */
    public void recognize() {
        Construction old = construction;
        Vector made = new Vector();
        construction = new Construction();
        try {
            for (int i = 0; i < parsed.size(); i++) {
                PGElement e = build(input((String) parsed.get(i)));
                made.add(e.getTypeName() + " " + e.name);
            }
        } catch (UnsupportedOperationException e) {
            construction = old;
            throw e;
        }
        levels = parsed;
        results = made;
        rest = "";
    }

    private TextInput input(String sentence) {
        TextInput in = new TextInput(sentence);
        hints.registerHints(in);
        return in;
    }

    private PGElement build(TextInput in) {
        Vector words = in.words;
        Integer type = in.getBestHint().type;
        Vector points = new Vector();
        Vector lines = new Vector();
        boolean meet = false;
        for (int i = 0; i < words.size(); i++) {
            String w = (String) words.get(i);
            meet |= cut.equals(w);
            (point.matches(w) ? points : line.matches(w) || segment.matches(w) ? lines : new Vector()).add(w);
        }
        PGElement e;
        if (type == HintProvider.CIRCLE) {
            e = new PGCircle(after(words, "um"), after(words, "durch"));
            e.name = "k" + construction.elements.size();
        } else if (type == HintProvider.LINE) {
            String name = lines.isEmpty() ? "" : (String) lines.get(0);
            if (segment.matches(name)) {
                points.add(0, name.substring(0, 1));
                points.add(1, name.substring(1));
            }
            PGPoint a = (PGPoint) find(points, 0, PGPoint.class);
            PGPoint b = (PGPoint) find(points, 1, PGPoint.class);
            e = words.contains("Strecke") ? new PGSegment(a, b) : new PGLine(a, b);
            e.name = name.length() > 0 ? name : a.name + b.name;
        } else {
            e = meet ? new PGPoint((PGLine) find(lines, 0, PGLine.class), (PGLine) find(lines, 1, PGLine.class))
                : new PGPoint(4 * Math.cos(2.4 * construction.elements.size()), 3 * Math.sin(2.4 * construction.elements.size()));
            e.name = points.isEmpty() ? "" : (String) points.get(0);
        }
        if (e.name.length() == 0 || construction.find(e.name) != null) {
            throw new UnsupportedOperationException(e.name);
        }
        construction.add(e);
        return e;
    }

    private PGElement find(Vector names, int i, Class kind) {
        PGElement e = i < names.size() ? construction.find((String) names.get(i)) : null;
        if (!kind.isInstance(e)) {
            throw new UnsupportedOperationException(String.valueOf(names));
        }
        return e;
    }

    private PGPoint after(Vector words, String word) {
        Vector name = new Vector(words.subList(words.indexOf(word) + 1, words.size()));
        return (PGPoint) find(name, 0, PGPoint.class);
    }

    public int getLevelCount() {
        return levels.size();
    }

    /** What level i made. */
    public Object getResult(int i) {
        return results.get(i);
    }

    /** Where the text of level i ends in getText(); -1 is before the first level. */
    public int getOffset(int i) {
        int n = 0;
        for (int j = 0; j <= i && j < levels.size(); j++) {
            n += getLevelText(j).length() + 1;
        }
        return n;
    }

    public String getText() {
        StringBuffer b = new StringBuffer();
        for (int j = 0; j < levels.size(); j++) {
            b.append(getLevelText(j)).append(' ');
        }
        return b.toString();
    }

    /** The sentence of level j; past the last level, the text not yet recognized. */
    public String getLevelText(int j) {
        return j < levels.size() ? levels.get(j) + "." : rest;
    }

    public Construction getConstruction() {
        return construction;
    }
}
