package app.editor;

/** The kinds of element that hints name. */
public interface HintProvider {
    Integer POINT = 1;
    Integer LINE = 2;
    Integer CIRCLE = 3;
}
