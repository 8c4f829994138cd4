package app.editor;

public class Platform {
    /** Only the Mac has a window menu. */
    public static final boolean hasWindowMenu = System.getProperty("os.name").startsWith("Mac");
}
