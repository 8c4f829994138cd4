package de.telnetec.geometry.exercises;

import app.editor.ExerciseStep;

/** A step whose content is script code. */
public class ExerciseScriptStep extends ExerciseStep {
}
