package app.editor;

import java.awt.Font;

/** Fonts and line metrics of the program's lists. */
public class UiConstants {
    public static final Font listFont = new Font("SansSerif", Font.PLAIN, 12);
    public static final int lineAscent = 14;
    public static final int lineDescent = 4;
}
