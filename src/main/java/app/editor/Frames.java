package app.editor;

/** Makes the program's windows, each at a size of its own. */
public class Frames {
    public static ApplicationFrame createFrame(String title, String id) {
        ApplicationFrame frame = new ApplicationFrame(title);
        frame.setName(id);
        frame.setSize(700, 500);
        return frame;
    }
}
