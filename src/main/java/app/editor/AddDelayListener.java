/*
 * Action listener for the delay button: each action creates a fresh DelayStep and passes it to
 * ExerciseEditor.applyChangeOf, which appends it to the exercise.
 */
package app.editor;

import de.telnetec.geometry.exercises.DelayStep;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AddDelayListener implements ActionListener {

	private final ExerciseEditor outer;

	public AddDelayListener(ExerciseEditor owner) {
		outer = owner;
	}

	public void actionPerformed(ActionEvent e) {
		DelayStep es = new DelayStep();
		ExerciseEditor.applyChangeOf(outer, es);
	}
}
