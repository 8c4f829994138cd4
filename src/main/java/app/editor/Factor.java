package app.editor;

/** An equation: product of positives = value * product of negatives. */
public class Factor {
    public final int value;
    public final Object variable;
    public final String[] positives;
    public final String[] negatives;

    public Factor(int value, Object variable, String[] positives, String[] negatives) {
        this.value = value;
        this.variable = variable;
        this.positives = positives;
        this.negatives = negatives;
    }
}
