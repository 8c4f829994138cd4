package de.telnetec.api;

import de.telnetec.geometry.PGElement;

/** An element of the construction as the program's interface shows it. */
public class CindyObject {
    public final PGElement element;

    public CindyObject(PGElement element) {
        this.element = element;
    }
}
