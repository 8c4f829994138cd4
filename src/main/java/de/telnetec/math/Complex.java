/*
 * Implements complex arithmetic for scripts: each operation returns a new Complex and leaves both
 * operands unchanged, while set and assign change this number in place. A value counts as
 * undefined when either part is NaN, and format renders it with optional rounding.
 */
package de.telnetec.math;

import app.editor.ScriptValue;

/** A complex number; NaN parts make it undefined. */
public class Complex implements ScriptValue {
    public double real;
    public double imag;

    public Complex() {
    }

    public Complex(double real, double imag) {
        this.real = real;
        this.imag = imag;
    }

    public void set(double re, double im) {
        real = re;
        imag = im;
    }

    public void assign(Complex other) {
        set(other.real, other.imag);
    }

    public boolean isEqual(Complex other) {
        return real == other.real && imag == other.imag;
    }

    public boolean isReal() {
        return imag == 0;
    }

    public Complex add(Complex b) {
        return new Complex(real + b.real, imag + b.imag);
    }

    public Complex sub(Complex b) {
        return new Complex(real - b.real, imag - b.imag);
    }

    public Complex mult(Complex b) {
        return new Complex(real * b.real - imag * b.imag, real * b.imag + imag * b.real);
    }

    public Complex div(Complex b) {
        // n is |b|^2, so a zero divisor makes the parts infinite or NaN.
        double n = b.real * b.real + b.imag * b.imag;
        return new Complex((real * b.real + imag * b.imag) / n, (imag * b.real - real * b.imag) / n);
    }

    public double abs() {
        return Math.hypot(real, imag);
    }

    public Complex pow(Complex b) {
        // Real results come straight from Math.pow when the base is nonnegative or the exponent is
        // whole, e.g. (-2)^3 = -8; (-8)^(1/3) takes the logarithm route instead and gives 1 +
        // 1.732i.
        if (isReal() && b.isReal() && (real >= 0 || b.real == Math.rint(b.real))) {
            return new Complex(Math.pow(real, b.real), 0);
        }
        if (real == 0 && imag == 0) {
            // Zero raised to a non-real power gives 0 here, which avoids taking log 0.
            return new Complex();
        }
        // a^b = exp(b log a)
        Complex log = new Complex(Math.log(abs()), Math.atan2(imag, real));
        Complex e = b.mult(log);
        double r = Math.exp(e.real);
        return new Complex(r * Math.cos(e.imag), r * Math.sin(e.imag));
    }

    public int getType() {
        return NUMBER;
    }

    public boolean isUndefined() {
        return Double.isNaN(real) || Double.isNaN(imag);
    }

    public String asString() {
        return format(-1);
    }

    /** Parts with at most the given number of decimals (all of them for a negative count). */
    public String format(int digits) {
        if (isUndefined()) {
            return "___";
        }
        // a part that rounds to zero is left out
        double re = Double.parseDouble(formatReal(real, digits));
        double imag = Double.parseDouble(formatReal(this.imag, digits));
        if (imag == 0) {
            return formatReal(re, digits);
        }
        // A unit imaginary part drops its digits, so 2.00001 - 1.00000001i with 4 decimals prints
        // as "2 - i".
        String im = Math.abs(imag) == 1 ? "" : formatReal(Math.abs(imag), digits);
        if (re == 0) {
            return (imag < 0 ? "-" : "") + im + "i";
        }
        return formatReal(re, digits) + (imag < 0 ? " - " : " + ") + im + "i";
    }

    public static String formatReal(double x, int digits) {
        // Rounding and the integer form apply only below 1e15 in size; 3.0 gives "3", 1e20 gives
        // "1.0E20", and 2.346 with 2 decimals gives "2.35".
        if (digits >= 0 && Math.abs(x) < 1e15) {
            double scale = Math.pow(10, digits);
            x = Math.round(x * scale) / scale;
        }
        if (x == Math.rint(x) && Math.abs(x) < 1e15) {
            return String.valueOf((long) x);
        }
        return String.valueOf(x);
    }

    public String toString() {
        return asString();
    }
}
