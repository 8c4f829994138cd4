package de.telnetec.simulation;

/**
 * Stands in for the laptop motion sensor behind amsdata(): this machine has none, so it reads the
 * acceleration of a machine at rest, 0 on each axis.
 */
public class MotionSensor {
    public static double[] acceleration() {
        return new double[3];
    }
}
