package de.telnetec.geometry.exercises;

import app.editor.ExerciseStep;

/** A pause, its content the seconds. */
public class DelayStep extends ExerciseStep {
    public DelayStep() {
        content = "1";
    }
}
