/*
 * Draws an exercise as a column of grey boxes, one per step, joined by vertical lines. load clears
 * both lists and refills them from the exercise, putting a link from stepBetween between each step
 * and the one before it. addStep sends a step that has a from end to links and every other step to
 * steps. A box's height comes from its index in steps, so exercise order is screen order.
 */
package app.editor;

import java.awt.*;
import java.util.Vector;

import javax.swing.JPanel;

public class ExerciseCanvas extends JPanel {
    private final Vector steps = new Vector();
    private final Vector links = new Vector();

    public ExerciseCanvas(Exercise exercise) {
        setBackground(Color.white);
        setPreferredSize(new Dimension(300, 300));
        load(exercise);
    }

    public void load(Exercise exercise) {
        steps.clear();
        links.clear();
        for (Object step : exercise.steps) {
            if (getLastStep() != null) {
                addStep(exercise.stepBetween(getLastStep(), (ExerciseStep) step));
            }
            addStep((ExerciseStep) step);
        }
        repaint();
    }

    public void addStep(ExerciseStep step) {
        (step.from != null ? links : steps).add(step);
    }

    public ExerciseStep getLastStep() {
        return steps.isEmpty() ? null : (ExerciseStep) steps.lastElement();
    }

    public void updateStep(ExerciseStep step) {
        ExerciseEditor.getStepList().rebuild();
    }

    public void selectStep(ExerciseStep step) {
        ExerciseEditor.getStepList().select(step);
    }

    private int top(Object step) {
        // Index 0 gives 20 and index 2 gives 140; a step not in steps has index -1 and gives -40.
        return 20 + steps.indexOf(step) * 60;
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        for (Object o : links) {
            // Runs from the bottom of the from box (its top plus 36) to the top of the to box, at
            // x 150, the middle of the 260-wide boxes.
            g.drawLine(150, top(((ExerciseStep) o).from) + 36, 150, top(((ExerciseStep) o).to));
        }
        for (Object o : steps) {
            g.setColor(Color.lightGray);
            g.fillRect(20, top(o), 260, 36);
            g.setColor(Color.black);
            g.drawString(o.toString().replace('\n', ' '), 28, top(o) + 22);
        }
    }
}
