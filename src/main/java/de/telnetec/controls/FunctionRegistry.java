package de.telnetec.controls;

import app.editor.DispatcherAction;

import de.telnetec.ports.Dispatcher;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

/** The program's actions, each made once from its name "pkg.Class()". */
public class FunctionRegistry {
    private static final Logger LOG = Logger.getLogger(FunctionRegistry.class);
    private final Dispatcher dispatcher;
    private final Hashtable functions = new Hashtable();

    public FunctionRegistry(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The registered action of that name, made on first use; null when there is no such class. */
    public CindyFunction getFunction(String name) {
        CindyFunction f = (CindyFunction) functions.get(name);
        if (f == null) {
            f = create(name);
            if (f != null) {
                functions.put(name, f);
            }
        }
        return f;
    }

    /** The actions of a ";"-list: the registered ones, or new ones when fresh. */
    public CindyFunction[] getFunctions(String list, boolean fresh) {
        Vector v = new Vector();
        StringTokenizer st = new StringTokenizer(list == null ? "" : list, ";");
        while (st.hasMoreTokens()) {
            String name = st.nextToken().trim();
            CindyFunction f = fresh ? create(name) : getFunction(name);
            if (f != null) {
                v.add(f);
            }
        }
        return (CindyFunction[]) v.toArray(new CindyFunction[v.size()]);
    }

    private CindyFunction create(String name) {
        try {
            String cls = name.endsWith("()") ? name.substring(0, name.length() - 2) : name;
            CindyFunction f = (CindyFunction) Class.forName(cls).getConstructor().newInstance();
            if (f instanceof DispatcherAction) {
                ((DispatcherAction) f).setDispatcher(dispatcher);
            }
            return f;
        } catch (ReflectiveOperationException | ClassCastException e) {
            LOG.error("no action " + name, e);
            return null;
        }
    }
}
