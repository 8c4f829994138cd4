// Stands in for the OpenMath library's object: the base of OpenMath objects.
package nl.tue.win.riaca.openmath.lang;

public abstract class OMObject {
}
