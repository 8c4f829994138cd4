package de.telnetec.simulation;

import de.telnetec.ports.Dispatcher;

import javax.swing.Timer;

/**
 * Stands in for the animation clock: while playing, each frame steps the physics and updates the
 * board; stopping sets the simulation time back to 0.
 */
public class AnimationClock {
    private static Timer timer;

    public static void set(boolean play, boolean stop, Dispatcher d) {
        if (timer == null) {
            timer = new Timer((int) (Physics.STEP * 1000), e -> Dispatcher.updateQueue.enqueue(() -> {
                Physics.step(d.getConstruction(), Physics.STEP);
                Dispatcher.updateQueue.update(d);
            }));
        }
        if (play) {
            timer.start();
        } else {
            timer.stop();
        }
        Physics.time = stop ? 0 : Physics.time;
    }
}
