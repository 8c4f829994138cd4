package de.telnetec.simulation;

/** Stands in for the motion sensor behind amsdata(): with none here, it reads a machine at rest. */
public class MotionSensor {
    public static double[] acceleration() {
        return new double[3];
    }
}
