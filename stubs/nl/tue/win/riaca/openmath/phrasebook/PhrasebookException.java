// Stands in for the OpenMath library's error of a link to an algebra system.
package nl.tue.win.riaca.openmath.phrasebook;

public class PhrasebookException extends Exception {
    public PhrasebookException(String message) {
        super(message);
    }
}
