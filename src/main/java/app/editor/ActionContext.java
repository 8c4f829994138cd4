package app.editor;

/** What an action is started from: a menu or a script. */
public class ActionContext {
}
