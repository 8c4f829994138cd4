package app.editor;

import de.telnetec.ports.Dispatcher;

/** An action of the program that works on the dispatcher's document. */
public abstract class DispatcherAction {
    protected Dispatcher dispatcher;

    public void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
