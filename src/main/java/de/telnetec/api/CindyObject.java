package de.telnetec.api;

import de.telnetec.geometry.PGElement;

/** An element as the outside parts of the program see it. */
public class CindyObject {
    public final PGElement element;

    public CindyObject(PGElement element) {
        this.element = element;
    }

    public String getName() {
        return element.name;
    }
}
