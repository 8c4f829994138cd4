/*
 * Action listener for the text-hint button: each action creates a fresh TextHint and passes it to
 * ExerciseEditor.applyChangeOf, which appends it to the exercise.
 */
package app.editor;

import de.telnetec.geometry.exercises.TextHint;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AddTextHintListener implements ActionListener {

	private final ExerciseEditor outer;

	public AddTextHintListener(ExerciseEditor owner) {
		outer = owner;
	}

	public void actionPerformed(ActionEvent e) {
		TextHint th = new TextHint();
		ExerciseEditor.applyChangeOf(outer, th);
	}

}
