/*
 * Holds a multiplicity and a Factor and formats them as one aligned line of a proof listing.
 * termWidth and sideWidth let a caller measure every term first and then pick column widths that
 * fit them all.
 */
package app.editor;

/** An equation of a proof to the power multiplicity. */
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

    public int termWidth() {
        return String.join("", positives).length();
    }

    public int sideWidth() {
        // The extra one leaves room for the minus sign that format writes before the negatives
        // when the factor's value is below zero.
        return String.join("", negatives).length() + 1;
    }

    public String format(int widthMult, int widthTerm, int widthSide, int widthVariable, boolean result) {
        // widthVariable + 2 counts the braces: with variable x and width 1 the pattern is %-3s,
        // which prints {x}.
        return String.format("%-" + (widthVariable + 2) + "s%s%" + widthMult + "d x %-" + widthTerm + "s == %s",
            "{" + factor.variable + "}", result ? " => " : "    ", multiplicity,
            String.join("", positives), (factor.value < 0 ? "-" : "") + String.join("", negatives));
    }
}
