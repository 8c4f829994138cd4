/*
 * Dispatches on the lower-cased name the function is called by. Names starting with "is" test the
 * first argument against a kind chosen from the name. The "animation" names drive the animation
 * clock, and the "simulation" names read the physics time, stepping it first for the plain name.
 * With a mass and a point, the force names replace or add to the mass's script force. Otherwise it
 * collects the construction's elements of the chosen kind, either all of them or only the given
 * mass. From these it returns the list, returns the last computed force, or draws each force.
 */
package core;

import app.editor.*;

import de.telnetec.api.DrawBuffer;
import de.telnetec.geometry.*;
import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.*;
import de.telnetec.simulation.*;

/**
 * The simulation functions by name; simulation() makes one step, addforce and setforce change the
 * force that scripts put on a mass, force and drawforces give the whole force.
 */
public class OpSimulation extends ScriptFunction {
    public OpSimulation(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        String name = functionName.toLowerCase();
        ScriptValue v = arguments.length > 0 ? evaluateArgument(arguments[0]) : null;
        Vec f = arguments.length > 1 ? OpDraw.point(evaluateArgument(arguments[1])) : null;
        PGMass m = v instanceof PGMass ? (PGMass) v : null;
        // A suffix "sun" wins over "spring", and anything else means masses, so "issun" tests for
        // PGSun and "isspring" tests for PGSpring.
        Class kind = name.endsWith("sun") ? PGSun.class
                : name.contains("spring") ? PGSpring.class : PGMass.class;
        ListValue list = new ListValue();
        if (name.startsWith("is")) {
            return new BooleanValue(kind.isInstance(v));
        } else if (name.equals("amsdata")) {
            return ListValue.of(MotionSensor.acceleration());
        } else if (name.endsWith("animation")) {
            // The first flag is true only for names starting with "play" and the second only for
            // names starting with "stop".
            AnimationClock.set(name.startsWith("play"), name.startsWith("stop"), compiler.getDispatcher());
        } else if (name.startsWith("simulation")) {
            if (name.equals("simulation")) {
                Physics.step(compiler.getConstruction(), Physics.STEP);
            }
            return new Complex(Physics.time, 0);
        } else if (m != null && f != null) {
            // Only "addforce" keeps the old force; any other name reaching here replaces it.
            // Example: fx 1 with point (2, y) gives 3 for addforce and 2 otherwise.
            m.fx = (name.equals("addforce") ? m.fx : 0) + f.x;
            m.fy = (name.equals("addforce") ? m.fy : 0) + f.y;
        } else if (m == null ? v != null : arguments.length > 1) {
            setArgumentError();
        } else {
            for (PGElement e : compiler.getConstruction().elements) {
                if (kind.isInstance(e) && (m == null || m == e)) {
                    list.add(e);
                }
            }
            // The "all" names only want the element list, so forces are computed only for the
            // other names.
            for (int i = 0; !name.startsWith("all") && i < list.size(); i++) {
                Vec p = ((PGMass) list.get(i)).coords;
                f = Physics.force((PGMass) list.get(i));
                if (name.equals("drawforces")) {
                    // The drawn line starts at the dehomogenized mass position and ends at that
                    // position plus the force vector.
                    compiler.getDrawBuffer().add(DrawBuffer.LINE, null, null, p,
                            new Vec(p.x / p.z + f.x, p.y / p.z + f.y, 1));
                }
            }
            return name.startsWith("all") ? list
                    : name.equals("force") ? ListValue.of(f.x, f.y) : UndefinedValue.VALUE;
        }
        return UndefinedValue.VALUE;
    }
}
