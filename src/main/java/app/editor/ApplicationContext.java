/*
 * Action context whose current method returns a new instance on each call.
 */
package app.editor;

public class ApplicationContext extends ActionContext {
    public static ApplicationContext current() {
        return new ApplicationContext();
    }
}
