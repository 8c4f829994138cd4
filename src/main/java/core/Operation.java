/*
 * Declares the setters that fill in a call node: its arguments, modifiers, name, and whether it
 * was written as an infix operator.
 */
package core;

import java.util.ArrayList;

/** A function or operator application. */
public interface Operation {
    void setArguments(ArrayList arguments);

    void setModifiers(ArrayList modifiers);

    void setFunctionName(String name);

    void setInfix(boolean infix);
}
