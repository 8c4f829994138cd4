/*
 * On each title change, retitles the editor's frame from the dispatcher and then calls reload to
 * redisplay the exercise.
 */
package app.editor;

import de.telnetec.ports.Dispatcher;

public class TitleUpdater implements TitleListener {

	private final ExerciseEditor outer;

	public TitleUpdater(ExerciseEditor owner) {
		outer = owner;
	}

	public void updateTitle(Dispatcher dispatcher) {
		ExerciseEditor.getFrame(outer).setTitle(dispatcher.getWindowTitle(Messages.getString("exerciseeditor")));
		outer.reload();
	}
}
