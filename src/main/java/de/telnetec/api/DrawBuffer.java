package de.telnetec.api;

/** What scripts draw on the board. */
public class DrawBuffer {
}
