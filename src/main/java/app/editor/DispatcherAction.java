package app.editor;

import de.telnetec.controls.CindyFunction;
import de.telnetec.ports.Dispatcher;

/** An action of the program that works on the dispatcher's document. */
public abstract class DispatcherAction extends CindyFunction {
    protected Dispatcher dispatcher;

    public void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
