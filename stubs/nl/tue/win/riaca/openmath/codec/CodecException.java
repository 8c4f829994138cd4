// Stands in for the OpenMath library's error for objects that can't be read or encoded.
package nl.tue.win.riaca.openmath.codec;

public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
