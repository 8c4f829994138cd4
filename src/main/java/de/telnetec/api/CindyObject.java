package de.telnetec.api;

import de.telnetec.geometry.PGElement;

/** An element of the construction as the program's outside parts see it: the element and its name. */
public class CindyObject {
    public final PGElement element;

    public CindyObject(PGElement element) {
        this.element = element;
    }

    public String getName() {
        return element.name;
    }
}
