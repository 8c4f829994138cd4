package core;

/** The state of the running script: whether it has been asked to stop. */
public class ScriptContext {
    public static volatile boolean interrupted;

    public static void reset() {
        interrupted = false;
    }
}
