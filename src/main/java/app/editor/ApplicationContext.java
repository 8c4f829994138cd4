package app.editor;

/** The context of the running program, where the actions of its windows start from. */
public class ApplicationContext extends ActionContext {
    private static final ApplicationContext CURRENT = new ApplicationContext();

    public static ApplicationContext current() {
        return CURRENT;
    }
}
