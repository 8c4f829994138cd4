/*
 * Computes all forces before moving any mass, so each uses the step's starting positions; a mass
 * with positive mass then updates its velocity and moves by that new velocity.
 */
package de.telnetec.simulation;

import core.Construction;

import de.telnetec.geometry.*;
import de.telnetec.math.Vec;

/**
 * Stands in for the physics engine behind masses, springs, forces and simulation time: Euler steps
 * of the masses under the forces that scripts set, springs (Hooke) and suns (gravitation, G = 1).
 */
public class Physics {
    public static final double STEP = 0.02;
    public static double time;

    public static Vec force(PGMass m) {
        Vec f = new Vec(m.fx, m.fy, 0);
        for (PGElement e : m.owner.elements) {
            boolean spring = e instanceof PGSpring && (e.parents[0] == m || e.parents[1] == m);
            PGPoint o = (PGPoint) (spring ? e.parents[e.parents[0] == m ? 1 : 0] : e instanceof PGSun ? e : null);
            if (o != null) {
                double dx = o.getX() - m.getX(), dy = o.getY() - m.getY(), d = Math.hypot(dx, dy);
                double k = spring ? ((PGSpring) e).strength * (d - ((PGSpring) e).length) / d
                        : m.mass * ((PGSun) o).mass / (d * d * d);
                f.x += d == 0 ? 0 : k * dx;
                f.y += d == 0 ? 0 : k * dy;
            }
        }
        return f;
    }

    public static void step(Construction c, double dt) {
        Vec[] f = new Vec[c.elements.size()];
        for (int i = 0; i < f.length; i++) {
            f[i] = c.elements.get(i) instanceof PGMass ? force((PGMass) c.elements.get(i)) : null;
        }
        for (int i = 0; i < f.length; i++) {
            PGMass m = f[i] == null ? null : (PGMass) c.elements.get(i);
            if (m != null && m.mass > 0) {
                m.vx += f[i].x / m.mass * dt;
                m.vy += f[i].y / m.mass * dt;
                m.coords = new Vec(m.getX() + m.vx * dt, m.getY() + m.vy * dt, 1);
            }
        }
        time += dt;
        c.update();
    }
}
