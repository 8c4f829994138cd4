// Stands in for the OpenMath library's error of a phrasebook (a link to a computer algebra system).
package nl.tue.win.riaca.openmath.phrasebook;

public class PhrasebookException extends Exception {
    public PhrasebookException(String message) {
        super(message);
    }
}
