package app.editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JPanel;

/** Shows an exercise's steps as boxes in order, each passage as an arrow from box to box. */
public class ExerciseCanvas extends JPanel {
    private static final int W = 260;
    private static final int H = 36;
    private static final int GAP = 24;
    private final Vector steps = new Vector();
    private final Vector links = new Vector();
    private ExerciseStep selected;

    public ExerciseCanvas(Exercise exercise) {
        setBackground(Color.white);
        setPreferredSize(new Dimension(W + 40, 300));
        for (int i = 0; i < exercise.getStepCount(); i++) {
            ExerciseStep step = exercise.getStep(i);
            if (getLastStep() != null) {
                addStep(exercise.stepBetween(getLastStep(), step));
            }
            addStep(step);
        }
    }

    /** Adds a step, or a passage when it has two ends. */
    public void addStep(ExerciseStep step) {
        (step.from != null ? links : steps).add(step);
    }

    public ExerciseStep getLastStep() {
        return steps.isEmpty() ? null : (ExerciseStep) steps.lastElement();
    }

    /** Shows the step's content here and in the step list. */
    public void updateStep(ExerciseStep step) {
        setPreferredSize(new Dimension(W + 40, Math.max(300, steps.size() * (H + GAP) + GAP)));
        revalidate();
        if (ExerciseEditor.getInstance() != null) {
            ExerciseEditor.getInstance().rebuild();
        }
    }

    public void selectStep(ExerciseStep step) {
        selected = step;
        if (ExerciseEditor.getInstance() != null) {
            ExerciseEditor.getInstance().select(step);
        }
    }

    private int top(ExerciseStep step) {
        return GAP + steps.indexOf(step) * (H + GAP);
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        for (int i = 0; i < links.size(); i++) {
            ExerciseStep link = (ExerciseStep) links.get(i);
            int x = 20 + W / 2;
            int y = top(link.to);
            g.setColor(Color.gray);
            g.drawLine(x, top(link.from) + H, x, y);
            g.fillPolygon(new int[] {x - 5, x + 5, x}, new int[] {y - 8, y - 8, y}, 3);
        }
        for (int i = 0; i < steps.size(); i++) {
            ExerciseStep step = (ExerciseStep) steps.get(i);
            g.setColor(step == selected ? new Color(255, 230, 150) : new Color(220, 235, 255));
            g.fillRect(20, top(step), W, H);
            g.setColor(Color.black);
            g.drawRect(20, top(step), W, H);
            String text = step.toString().replace('\n', ' ');
            g.drawString(text.length() > 40 ? text.substring(0, 40) + "..." : text, 28, top(step) + H / 2 + 5);
        }
    }
}
