package app.editor;

/** An equation of a proof, taken to the power multiplicity. */
public class ProofTerm {
    public final int multiplicity;
    public final Factor factor;
    public final String[] positives;
    public final String[] negatives;

    public ProofTerm(int multiplicity, Factor factor) {
        this.multiplicity = multiplicity;
        this.factor = factor;
        positives = factor.positives;
        negatives = factor.negatives;
    }

    private String left() {
        return String.join("", positives);
    }

    private String right() {
        return (factor.value < 0 ? "-" : "") + String.join("", negatives);
    }

    public int termWidth() {
        return left().length();
    }

    public int sideWidth() {
        return right().length();
    }

    /** The line "{condition}  multiplicity x left == right"; the result line has "=>". */
    public String format(int widthMult, int widthTerm, int widthSide, int widthVariable, boolean result) {
        return pad("{" + factor.variable + "}", widthVariable + 2, false) + (result ? " => " : "    ")
            + pad(String.valueOf(multiplicity), widthMult, true) + " x "
            + pad(left(), widthTerm, false) + " == " + pad(right(), widthSide, false);
    }

    private static String pad(String s, int width, boolean right) {
        String blanks = " ".repeat(Math.max(0, width - s.length()));
        return right ? blanks + s : s + blanks;
    }
}
