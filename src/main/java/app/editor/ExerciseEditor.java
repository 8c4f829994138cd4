/*
 * Window for editing the dispatcher's exercise. show builds the frame once: the task text area and
 * canvas on top, a step list in the east panel, and four add buttons whose listeners call
 * applyChangeOf. applyChangeOf appends a new step to the exercise and mirrors it on the canvas.
 * TitleUpdater, registered in show, retitles the frame and calls reload to redisplay the exercise.
 * show must run before applyChange or reload, since canvas, text and stepList are only set there.
 */
package app.editor;

import de.telnetec.controls.CindyFunction;
import de.telnetec.ports.Dispatcher;

public class ExerciseEditor {

	private Dispatcher dispatcher;

	private FormFrame editorFrame;

	/**
	 * Static, so it is shared by all editors: it holds the step list of whichever editor ran show
	 * last and is read through getStepList.
	 */
	private static StepListView instance;

	private StepListView stepList;

	public ExerciseCanvas canvas;

	private FormPanel eastPanel;

	InputTextArea text;

	public ExerciseEditor(Dispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public void show() {
		// Components are built on the first call only; later calls reuse them and just show the
		// frame again.
		if (editorFrame == null) {
			editorFrame = Widgets.createNamedFrame(
					dispatcher.getWindowTitle(Messages.getString("exerciseeditor")),
					"exerciseeditor");

			dispatcher.addTitleListener(new TitleUpdater(this));

			LayoutPanel half = Widgets
					.createPanel();
			half.setLayout(new FormLayout());

			{
				half.addComponent("c", Widgets.createLabel(Messages.getString("exercise.task.title")));

				canvas = new ExerciseCanvas(dispatcher.getExercise());
				System.out.println("canvas = " + canvas);
				half.addComponent("CN", canvas);

				int cols = 40;
				text = Widgets.createTextArea(dispatcher.getExercise().getTaskText(),
						5, cols, 1);
				text.addContentListener(new TextChangeListener(this, text));
				half.addComponent("*cn", text);
				editorFrame.addComponent("North", half);

				{
					eastPanel = Widgets.createPanel();
					System.out.println("eastPanel = " + eastPanel);

					editorFrame.addComponent("East", eastPanel);
				}
				editorFrame.addComponentAt(canvas, "Center");

				ToolButton addD = Widgets.createIconButton("Add Delay",
						Messages.getIcon("exercise.addDelay"));
				addD.addActionListener(new AddDelayListener(this));

				ToolButton addT = Widgets.createIconButton("Add Text Hint", Messages
						.getIcon("exercise.addText"));
				addT.addActionListener(new AddTextHintListener(this));

				ToolButton addE = Widgets.createIconButton("Add Element Hint",
						Messages.getIcon("exercise.addElements"));

				addE.addActionListener(new AddElementHintListener(this));

				ToolButton addS = Widgets.createIconButton("Add Script", Messages
						.getIcon("exercise.addScript"));

				addS.addActionListener(new AddScriptListener(this));

				ToolButton exportButton = Widgets.createButton(Messages.getString("exercise.choosetools"));

				CindyFunction cf = dispatcher.functions.getFunction("de.telnetec.actions.ExportExercise()");

				FormPanel pbot = Widgets.createPanel();

				{
					pbot
							.addComponent("+c", Widgets.createLabel(
									Messages.getString("exercise.addstep")));
					pbot.addComponent("+c", addD);
					pbot.addComponent("c", addT);

					pbot.addComponent("c", addE);
					pbot.addComponent("c", addS);
					pbot.addComponent("*c", exportButton);

					pbot.addComponent("+c+N", cf.createControl());
					pbot.addComponent("+c", Widgets.createLabel(Messages
							.getString("exercise.instruction")));
					pbot
							.addComponent("*c+N", Widgets.createInstructionArea("exerciseeditor"));
				}

				exportButton.addActionListener(new ExportMenuListener(
						this, null));

				editorFrame.addComponent("South", pbot);
			}

		}
		// Created after the frame so that eastPanel, which hosts the list, already exists.
		if (stepList == null) {
			stepList = new StepListView(ApplicationContext
					.current(), eastPanel, dispatcher
					.getExercise());
		}
		instance = stepList;
		editorFrame.pack();
		editorFrame.show();
		// Queues a rebuild of the shared step list through EditorRefreshListener.
		UiTasks.runLater(new EditorRefreshListener(this));
	}

	private void applyChange(ExerciseStep step) {
		Exercise story = dispatcher.getExercise();
		// Inserting at index getStepCount appends, so with three steps the new one lands at index
		// 3. If the canvas already has a last step, the step from stepBetween is added to the
		// canvas first, but only the new step goes into the exercise.
		story.insertStep(step, story.getStepCount());
		ExerciseStep last = canvas.getLastStep();
		if (last != null) {
			canvas.addStep(story.stepBetween(last, step));
		}
		canvas.addStep(step);
		canvas.updateStep(step);
		canvas.selectStep(step);
		canvas.repaint();
	}

	/** Shows the document's exercise anew. */
	void reload() {
		// Reads the exercise afresh from the dispatcher. show must have run first, because text,
		// canvas and stepList are null before that.
		Exercise ex = dispatcher.getExercise();
		text.setText(ex.getTaskText());
		canvas.load(ex);
		stepList.rebuild();
	}

	public static StepListView getStepList() {
		return instance;
	}

	public static FormFrame getFrame(ExerciseEditor editor) {
		return editor.editorFrame;
	}

	public static Dispatcher getDispatcher(ExerciseEditor editor) {
		return editor.dispatcher;
	}

	public static void applyChangeOf(ExerciseEditor editor, ExerciseStep step) {
		editor.applyChange(step);
	}

}
