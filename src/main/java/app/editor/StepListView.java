/*
 * Shows an exercise's steps in a list above a text area that edits the selected step's content.
 * Selecting a step loads its content into the area. A change to the content is written back
 * through the exercise and the window is repainted. rebuild refills the list from exercise.steps
 * and selects again what was selected before.
 */
package app.editor;

import javax.swing.*;

public class StepListView {
    private final Exercise exercise;
    private final DefaultListModel model = new DefaultListModel();
    final JList list = new JList(model);
    final InputTextArea content = new InputTextArea("", 6, 24, InputTextArea.SCROLLBARS_VERTICAL_ONLY);

    public StepListView(ActionContext context, LayoutPanel panel, Exercise exercise) {
        this.exercise = exercise;
        panel.addComponent("*", new JScrollPane(list));
        panel.addComponent("*", content);
        list.addListSelectionListener(e -> content.setText(selected() == null ? "" : selected().content));
        content.addContentListener(e -> {
            // The equality check skips writing back when the text already matches, as it does
            // right after a selection loads it.
            if (selected() != null && !selected().content.equals(content.getContent())) {
                exercise.setContent(selected(), content.getContent());
                panel.getTopLevelAncestor().repaint();
            }
        });
    }

    private ExerciseStep selected() {
        return (ExerciseStep) list.getSelectedValue();
    }

    public void rebuild() {
        Object step = list.getSelectedValue();
        model.clear();
        for (Object s : exercise.steps) {
            model.addElement(s);
        }
        list.setSelectedValue(step, true);
    }

    public void select(ExerciseStep step) {
        list.setSelectedValue(step, true);
    }
}
