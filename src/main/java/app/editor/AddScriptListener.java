/*
 * Action listener for the script button: each action creates a fresh ExerciseScriptStep and passes
 * it to ExerciseEditor.applyChangeOf, which appends it to the exercise.
 */
package app.editor;

import de.telnetec.geometry.exercises.ExerciseScriptStep;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AddScriptListener implements ActionListener {

	private final ExerciseEditor outer;

	public AddScriptListener(ExerciseEditor owner) {
		outer = owner;
	}

	public void actionPerformed(ActionEvent e) {
		ExerciseScriptStep esc = new ExerciseScriptStep();
		ExerciseEditor.applyChangeOf(outer, esc);
	}
}
