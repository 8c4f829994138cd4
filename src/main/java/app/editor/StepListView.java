package app.editor;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Lists an exercise's steps; the selected step's content is edited in the text area below. */
public class StepListView {
    private final Exercise exercise;
    private final LayoutPanel panel;
    private final DefaultListModel model = new DefaultListModel();
    private final JList list = new JList(model);
    private final JTextArea content = new JTextArea(6, 24);
    private boolean filling;

    public StepListView(ActionContext context, LayoutPanel panel, Exercise exercise) {
        this.exercise = exercise;
        this.panel = panel;
        list.setVisibleRowCount(10);
        content.setLineWrap(true);
        panel.addComponent("*cn", new JScrollPane(list));
        panel.addComponent("c", Widgets.createLabel(Messages.get("exercise.step.content")));
        panel.addComponent("*cn", new JScrollPane(content));
        list.addListSelectionListener(e -> showSelected());
        content.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                edit();
            }

            public void removeUpdate(DocumentEvent e) {
                edit();
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
    }

    /** Lists the exercise's steps again, keeping the selection. */
    public void rebuild() {
        Object selected = list.getSelectedValue();
        model.clear();
        for (int i = 0; i < exercise.getStepCount(); i++) {
            model.addElement(exercise.getStep(i));
        }
        list.setSelectedValue(selected, true);
    }

    public void select(ExerciseStep step) {
        list.setSelectedValue(step, true);
    }

    private void showSelected() {
        ExerciseStep step = (ExerciseStep) list.getSelectedValue();
        filling = true;
        content.setText(step == null ? "" : step.content);
        content.setEditable(step != null);
        filling = false;
    }

    private void edit() {
        ExerciseStep step = (ExerciseStep) list.getSelectedValue();
        if (!filling && step != null) {
            exercise.setContent(step, content.getText());
            list.repaint();
            panel.getParent().repaint();
        }
    }
}
