/*
 * Turns action names into CindyFunction instances by reflection, and gives this registry's
 * Dispatcher to every action that is a DispatcherAction.
 */
package de.telnetec.controls;

import app.editor.DispatcherAction;

import de.telnetec.ports.Dispatcher;

import java.util.*;
import java.util.stream.Stream;

import org.apache.log4j.Logger;

/** Makes the program's actions from their names "pkg.Class()". */
public class FunctionRegistry {
    private final Dispatcher dispatcher;

    public FunctionRegistry(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public CindyFunction getFunction(String name) {
        try {
            // Removing "()" leaves the class name, so "de.telnetec.actions.ExportExercise()" loads
            // de.telnetec.actions.ExportExercise; the class needs a public no-argument
            // constructor.
            CindyFunction f = (CindyFunction) Class.forName(name.replace("()", "")).getConstructor().newInstance();
            if (f instanceof DispatcherAction) {
                ((DispatcherAction) f).setDispatcher(dispatcher);
            }
            return f;
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor is logged under the requested name and yields null,
            // which getFunctions then drops.
            Logger.getLogger(getClass()).error(name, e);
            return null;
        }
    }

    public CindyFunction[] getFunctions(String list, boolean sorted) {
        Stream<CindyFunction> s = Arrays.stream(list.split(";")).map(this::getFunction).filter(Objects::nonNull);
        return (sorted ? s.sorted(Comparator.comparing(CindyFunction::getName)) : s).toArray(CindyFunction[]::new);
    }
}
