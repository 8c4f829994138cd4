// Stands in for the OpenMath library's base of objects.
package nl.tue.win.riaca.openmath.lang;

public abstract class OMObject {
}
