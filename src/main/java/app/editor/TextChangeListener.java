/*
 * Copies the editor's text area into the exercise's task text on each text event.
 */
package app.editor;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class TextChangeListener implements TextListener {
	private final InputTextArea input;
	private final ExerciseEditor owner;

	public TextChangeListener(ExerciseEditor owner, InputTextArea text) {
		this.owner = owner;
		this.input = text;
	}

	public void textValueChanged(TextEvent e) {
		Exercise ex = ExerciseEditor.getDispatcher(owner).getExercise();
		// Writes the text and marks the document modified only when it really differs, so events
		// with unchanged text leave the flag alone.
		if (!input.getContent().equals(ex.getTaskText())) {
			ex.setTaskText(input.getContent());
			ExerciseEditor.getDispatcher(owner).document.modified = true;
		}
	}
}
