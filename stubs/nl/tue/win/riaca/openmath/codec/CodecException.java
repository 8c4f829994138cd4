// Stands in for the OpenMath library's error of reading or encoding.
package nl.tue.win.riaca.openmath.codec;

public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
