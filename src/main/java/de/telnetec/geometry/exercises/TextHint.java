package de.telnetec.geometry.exercises;

import app.editor.ExerciseStep;

/** A hint in words. */
public class TextHint extends ExerciseStep {
}
