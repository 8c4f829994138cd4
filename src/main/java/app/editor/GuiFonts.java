/*
 * Holds one shared, reassignable font for controls: plain Dialog at size 12.
 */
package app.editor;

import java.awt.Font;

public class GuiFonts {
    public static Font controlFont = new Font("Dialog", Font.PLAIN, 12);
}
