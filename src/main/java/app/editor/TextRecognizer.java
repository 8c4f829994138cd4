/*
 * Turns German sentences into a Construction of points, lines, segments and circles, one element
 * per sentence, each sentence being a level. parse checks new text against the hints and splices
 * its sentences in place of one level into a pending list. recognize then rebuilds a whole
 * construction from that list and replaces the current construction and levels only when every
 * sentence succeeds. build picks the element kind from a sentence's best hint and looks up the
 * names it uses among the elements that earlier sentences built, so a sentence may use only names
 * defined before it.
 */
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
    private final WordPattern line = new WordPattern("[a-z]|[A-Z][A-Z]", 1);
    private Vector levels = new Vector();
    private Vector parsed = levels;
    private Construction construction = new Construction();
    private Construction built;
    private String rest;

    public TextRecognizer(String text) {
        rest = text;
    }

    /** Puts the sentences of text in place of the level; false when one has no hint. */
    public boolean parse(int level, String text) {
        // Levels before the given one are kept; with levels [s0,s1,s2] and level 1 the result is
        // s0, the new sentences, then s2.
        Vector sentences = new Vector(levels.subList(0, level));
        StringTokenizer t = new StringTokenizer(text, ".!\n");
        while (t.hasMoreTokens()) {
            String s = t.nextToken().trim();
            if (s.length() > 0) {
                // Every sentence must get some hint; one without a hint rejects the whole text and
                // leaves parsed unchanged.
                if (input(s).getBestHint() == null) {
                    return false;
                }
                sentences.add(s);
            }
        }
        sentences.addAll(levels.subList(Math.min(level + 1, levels.size()), levels.size()));
        parsed = sentences;
        return true;
    }

    /** Builds the parsed sentences; at a name not known throws UnsupportedOperationException. */
    public void recognize() {
        // Building into a fresh construction means an exception from build leaves construction and
        // levels as they were, though parsed keeps the pending sentences.
        built = new Construction();
        for (int i = 0; i < parsed.size(); i++) {
            build(input((String) parsed.get(i)));
        }
        construction = built;
        levels = parsed;
        rest = "";
    }

    private TextInput input(String sentence) {
        TextInput in = new TextInput(sentence);
        hints.registerHints(in);
        return in;
    }

    private void build(TextInput in) {
        Vector words = in.words;
        Vector points = new Vector();
        Vector lines = new Vector();
        boolean meet = false;
        for (int i = 0; i < words.size(); i++) {
            String w = (String) words.get(i);
            // The sentence is about an intersection when the matcher's equals accepts a word, or
            // when im is directly followed by Punkt.
            meet |= cut.equals(w) || w.equalsIgnoreCase("im") && i + 1 < words.size() && words.get(i + 1).equals("Punkt");
            // A word that matches the point pattern is never also counted as a line name.
            if (point.matches(w)) {
                points.add(w);
            } else if (line.matches(w)) {
                lines.add(w);
            }
        }
        // Relies on the sentence having a best hint, which parse checked.
        Integer type = in.getBestHint().type;
        int n = built.elements.size();
        // after the points that the document has already
        int m = n + SelectionListModel.size();
        PGElement e;
        if (type == HintProvider.CIRCLE) {
            // The centre is the word after um and the point it passes through is the word after
            // durch; without um, indexOf gives -1 and the first word is tried.
            e = new PGCircle(point(words, words.indexOf("um") + 1), point(words, words.indexOf("durch") + 1));
            // Circles are named k plus their position, so the third element would be k2.
            e.name = "k" + n;
        } else if (type == HintProvider.LINE) {
            String name = lines.isEmpty() ? "" : (String) lines.get(0);
            // A two-letter line name such as AB puts A and B ahead of any other point names, so
            // they are the points that define the line.
            if (name.length() == 2) {
                points.add(0, name.substring(0, 1));
                points.add(1, name.substring(1));
            }
            PGPoint a = point(points, 0);
            PGPoint b = point(points, 1);
            // The word Strecke makes a segment; otherwise a line is made.
            e = words.contains("Strecke") ? new PGSegment(a, b) : new PGLine(a, b);
            e.name = name.length() > 0 ? name : a.name + b.name;
        } else {
            // Free points lie on an ellipse with radii 4 and 3 at the angle 2.4 times m in
            // radians; with m = 0 the point sits at (4, 0).
            e = meet ? new PGPoint((PGLine) find(lines, 0, PGLine.class), (PGLine) find(lines, 1, PGLine.class))
                : new PGPoint(4 * Math.cos(2.4 * m), 3 * Math.sin(2.4 * m));
            e.name = points.isEmpty() ? "" : (String) points.get(0);
        }
        // Empty or repeated names are rejected, so every name in built is unique.
        if (e.name.length() == 0 || built.find(e.name) != null) {
            throw new UnsupportedOperationException(e.name);
        }
        built.add(e);
    }

    private PGPoint point(Vector names, int i) {
        return (PGPoint) find(names, i, PGPoint.class);
    }

    /** The known element of that kind named by names[i]. */
    private PGElement find(Vector names, int i, Class kind) {
        // An index past the end gives null, which isInstance rejects, so missing names and names
        // of the wrong kind throw alike.
        PGElement e = i < names.size() ? built.find((String) names.get(i)) : null;
        if (!kind.isInstance(e)) {
            throw new UnsupportedOperationException(String.valueOf(names));
        }
        return e;
    }

    public int getLevelCount() {
        return levels.size();
    }

    /** The element that level i made. */
    public Object getResult(int i) {
        // Level i maps to element i because each sentence builds exactly one element.
        return construction.elements.get(i);
    }

    /** Level i spans getOffset(i - 1) to getOffset(i). */
    public int getOffset(int i) {
        // Each level spans one unit, so level 2 spans 2 to 3.
        return i + 1;
    }

    /** The sentence of level j; past the last level, the text not yet recognized. */
    public String getLevelText(int j) {
        // Puts back the period that parse split on; with two levels, j = 2 returns rest, which
        // recognize empties.
        return j < levels.size() ? levels.get(j) + "." : rest;
    }

    public Construction getConstruction() {
        return construction;
    }
}
