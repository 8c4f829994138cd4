package core;

/** The state of the scripts: whether one is running on the update queue, and whether it has been asked to stop. */
public class ScriptContext {
    public static volatile boolean running;
    public static volatile boolean interrupted;

    /** A new start: a stop request that no running script has seen is dropped. */
    public static void reset() {
        if (!running) {
            interrupted = false;
        }
    }
}
