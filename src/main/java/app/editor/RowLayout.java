/*
 * A FormLayout whose only addition is a constructor that passes the gap on.
 */
package app.editor;

public class RowLayout extends FormLayout {
    public RowLayout(int gap) {
        super(gap);
    }
}
