package de.telnetec.geometry.exercises;

import app.editor.ExerciseStep;

/** A hint that shows elements, its content their names. */
public class ElementHint extends ExerciseStep {
}
