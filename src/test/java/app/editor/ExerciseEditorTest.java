/*
 * Exercises the exercise editor on the Swing event thread through ui. One Dispatcher and one
 * editor, made once for the class, back most tests, which edit the task text, add and edit steps,
 * choose tools, open a file and export. Tests that need their own exercise build a separate
 * Dispatcher.
 */
package app.editor;

import static org.junit.Assert.*;

import de.telnetec.actions.ExportExercise;
import de.telnetec.geometry.exercises.*;
import de.telnetec.ports.Dispatcher;

import java.awt.*;
import java.io.File;
import java.nio.file.Files;
import javax.swing.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class ExerciseEditorTest {
    static Dispatcher d;
    static ExerciseEditor editor;

    static void ui(Runnable r) throws Exception {
        // Runs the code on the event thread and waits, so a failed assertion inside surfaces here
        // as an exception.
        EventQueue.invokeAndWait(r);
    }

    @BeforeClass
    public static void open() throws Exception {
        d = new Dispatcher();
        editor = new ExerciseEditor(d);
        ui(() -> editor.show());
    }

    @Test
    public void taskTextAndTitle() throws Exception {
        ui(() -> {
            FormFrame frame = ExerciseEditor.getFrame(editor);
            // The task area is the second component of the first panel in the frame.
            InputTextArea task = (InputTextArea) ((Container) frame.getContentPane().getComponent(0)).getComponent(1);
            task.setText("Draw");
            // The text listener is called directly so the change reaches the exercise.
            task.getTextListeners()[0].textValueChanged(null);
            assertEquals("Draw", d.getExercise().getTaskText());
            d.document.name = "c";
            d.fireTitleChanged();
            // The frame title follows Dispatcher.getTitle once fireTitleChanged runs.
            assertEquals("Exercise editor - c", frame.getTitle());
        });
    }

    @Test
    public void stepsAddedInOrderAndEdited() throws Exception {
        ui(() -> {
            Exercise ex = d.getExercise();
            // Clearing the flag first shows that adding steps marks the document modified.
            d.document.modified = false;
            new AddDelayListener(editor).actionPerformed(null);
            new AddTextHintListener(editor).actionPerformed(null);
            new AddElementHintListener(editor).actionPerformed(null);
            new AddScriptListener(editor).actionPerformed(null);
            assertTrue(d.document.modified);
            // Each step prints as its class name and content; only DelayStep starts with content
            // 1.
            assertEquals("[DelayStep: 1, TextHint: , ElementHint: , ExerciseScriptStep: ]", ex.steps.toString());
            assertSame(ex.steps.lastElement(), editor.canvas.getLastStep());
            StepListView view = ExerciseEditor.getStepList();
            view.select((ExerciseStep) ex.steps.get(1));
            view.content.setText("H");
            view.content.getTextListeners()[0].textValueChanged(null);
            assertEquals("TextHint: H", ex.steps.get(1).toString());
        });
    }

    @Test
    public void chosenToolsAreKeptAndPreselected() throws Exception {
        ui(() -> {
            ToolChooserDialog dialog = chooser();
            assertTrue(box(dialog, 0).isSelected());
            box(dialog, 1).setSelected(true);
            dialog.accept.doClick();
            // The dialog's selection equals the active tools, each followed by ";".
            assertEquals(dialog.getSelection(), String.join(";", d.getExercise().getActiveTools()) + ";");
            // A reopened chooser preselects the tools accepted before.
            assertTrue(box(chooser(), 1).isSelected());
        });
    }

    static JCheckBox box(ToolChooserDialog dialog, int i) {
        return (JCheckBox) dialog.boxes.get(i);
    }

    static ToolChooserDialog chooser() {
        new ExportMenuListener(editor, null).actionPerformed(null);
        Window[] w = Window.getWindows();
        // The dialog just opened is taken to be the last window that Window.getWindows lists.
        return (ToolChooserDialog) w[w.length - 1];
    }

    @Test
    public void showsOpenedExercise() throws Exception {
        File f = File.createTempFile("doc", null);
        // One task line and one text hint make up the opened exercise.
        Files.write(f.toPath(), "[exercise]\ntask: Find M\nTextHint: Use the midpoint".getBytes());
        ui(() -> {
            try {
                new DocumentFile(d).open(f);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            assertEquals("Find M", editor.text.getText());
            assertEquals("TextHint: Use the midpoint", editor.canvas.getLastStep().toString());
            assertEquals(1, ExerciseEditor.getStepList().list.getModel().getSize());
            assertFalse(d.document.modified);
            // The shared exercise is emptied so its steps don't carry into other tests.
            d.getExercise().steps.clear();
        });
    }

    @Test
    public void secondEditorListsItsOwnSteps() throws Exception {
        Dispatcher other = new Dispatcher();
        other.getExercise().insertStep(new TextHint(), 0);
        ExerciseEditor second = new ExerciseEditor(other);
        ui(() -> second.show());
        // The step list shows the steps of the editor shown last; showing the first editor again
        // restores its own.
        ui(() -> assertEquals(1, ExerciseEditor.getStepList().list.getModel().getSize()));
        ui(() -> editor.show());
    }

    @Test
    public void exportReadsBack() throws Exception {
        Dispatcher other = new Dispatcher();
        Exercise ex = other.getExercise();
        ex.setTaskText("a\\b\nc");
        ex.insertStep(new TextHint(), 0);
        // Inserting at 0 puts the delay before the hint.
        ex.insertStep(new DelayStep(), 0);
        String tool = "de.telnetec.actions.ExportExercise()";
        ex.getActiveTools().add(tool);
        File file = File.createTempFile("xyz", null);
        ((ExportExercise) other.functions.getFunction(tool)).export(file);
        String text = new String(Files.readAllBytes(file.toPath()));
        // A backslash is written doubled and a newline as \n, so the task a\b, newline, c is saved
        // as task: a\\b\nc.
        assertEquals("task: a\\\\b\\nc\nDelayStep: 1\nTextHint: \ntool: " + tool + "\n", text);
        Exercise back = new Exercise(new Document());
        back.read(text);
        StringBuffer again = new StringBuffer();
        back.write(again);
        // Reading the export and writing it again must give the same text.
        assertEquals(text, again.toString());
    }
}
