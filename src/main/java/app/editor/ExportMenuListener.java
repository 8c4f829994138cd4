/*
 * Opens the tool chooser for the exercise. It first marks the document modified and stores the
 * exercise's active tools, joined with semicolons, under the key "magic.exercise". It then offers
 * the functions the dispatcher returns for a setting's value. When the dialog is accepted, the
 * active tools are cleared and refilled from the semicolon-separated selection.
 */
package app.editor;

import de.telnetec.controls.CindyFunction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Listener for export menu
 */
public class ExportMenuListener implements ActionListener {

	private final ExerciseEditor owner;

	private ExportMenuListener(ExerciseEditor owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {

		ExerciseEditor.getDispatcher(owner).document.modified = true;

		Vector activeTools = ExerciseEditor.getDispatcher(owner).getExercise().getActiveTools();
		StringBuffer current = new StringBuffer();
		// A ";" goes only between items, so tools A, B and C give "A;B;C" and an empty list gives
		// an empty string.
		for (int i = 0; i < activeTools.size(); i++) {
			if (i > 0) {
				current.append(";");
			}
			current.append(activeTools.elementAt(i));
		}

		ToolConfig.store(
				"magic.exercise",
				current.toString(), "",
				ExerciseEditor.getDispatcher(owner));
		ArrayList options = new ArrayList();
		CindyFunction[] functions = ExerciseEditor.getDispatcher(owner).functions
				.getFunctions(
						Settings
								.getString("cinderella.exercise.menu"),
						false);
		for (int i = 0; i < functions.length; i++) {
			options.add(functions[i]);
		}
		final ToolChooserDialog exportMenu = new ToolChooserDialog(
				ExerciseEditor.getDispatcher(owner),
				"magic.exercise",
				options,
				Settings
						.getString("cinderella.exercise.menu.default"));

		exportMenu.addAcceptListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				Vector tools = ExerciseEditor.getDispatcher(owner).getExercise().getActiveTools();
				tools.clear();
				String selected = exportMenu.getSelection();
				// Delimiters are not returned and empty tokens are skipped, so "A;;B" yields A and
				// B, and an empty selection leaves no tools.
				StringTokenizer st = new StringTokenizer(selected, ";", false);
				String current;
				while (st.hasMoreTokens()) {
					current = st.nextToken();
					tools.add(current);
				}
			}
		});

	}

	/**
	 * Public constructor; the marker argument is ignored.
	 */
	public ExportMenuListener(ExerciseEditor owner, TitleUpdater marker) {
		this(owner);
	}

	public static ExerciseEditor ownerOf(ExportMenuListener listener) {
		return listener.owner;
	}
}
