/*
 * Rebuilds the static step list, which belongs to the editor shown last and is not necessarily
 * this task's owner.
 */
package app.editor;

public class EditorRefreshListener extends UiTask {

	private final ExerciseEditor outer;

	public EditorRefreshListener(ExerciseEditor owner) {
		outer = owner;
	}

	public void refresh() {
		ExerciseEditor.getStepList().rebuild();
	}
}
