/*
 * Action listener for the element-hint button: each action creates a fresh ElementHint and passes
 * it to ExerciseEditor.applyChangeOf, which appends it to the exercise.
 */
package app.editor;

import de.telnetec.geometry.exercises.ElementHint;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AddElementHintListener implements ActionListener {

	private final ExerciseEditor outer;

	public AddElementHintListener(ExerciseEditor owner) {
		outer = owner;
	}

	public void actionPerformed(ActionEvent e) {
		ElementHint eh = new ElementHint();
		ExerciseEditor.applyChangeOf(outer, eh);
	}
}
