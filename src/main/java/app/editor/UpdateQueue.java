package app.editor;

import core.ScriptContext;

import de.telnetec.ports.Dispatcher;

import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.Logger;

/** Runs scripts and events one after the other on a thread of its own; interrupt() stops a script. */
public class UpdateQueue implements Runnable {
    private static final Logger LOG = Logger.getLogger("app.editor.UpdateQueue");
    private final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    private boolean updating;

    public UpdateQueue() {
        Thread thread = new Thread(this, "updates");
        thread.setDaemon(true);
        thread.start();
    }

    public void enqueue(Runnable task) {
        tasks.add(task);
    }

    public void post(QueuedEvent event) {
        enqueue(event);
    }

    /** Stops the script that runs on the queue, if one does. */
    public void interrupt() {
        if (ScriptContext.running) {
            ScriptContext.interrupted = true;
        }
    }

    /**
     * Brings the board up to date with the construction and the scripts. A draw script that moves
     * an element asks for an update while it runs; that one only repaints.
     */
    public void update(Dispatcher dispatcher) {
        if (!updating) {
            updating = true;
            ScriptContext.reset();
            try {
                dispatcher.drawBuffer.clear();
                dispatcher.getScriptStore().run("draw");
                dispatcher.drawBuffer.show();
            } finally {
                updating = false;
            }
        }
        dispatcher.board.update(1);
    }

    public void run() {
        while (true) {
            try {
                Runnable task = tasks.take();
                ScriptContext.reset();
                ScriptContext.running = true;
                try {
                    task.run();
                } finally {
                    ScriptContext.running = false;
                }
            } catch (InterruptedException e) {
                return;
            } catch (RuntimeException | StackOverflowError e) {
                LOG.error("task failed", e);
            }
        }
    }
}
