/*
 * Simulates a damped spring step by step. step takes a value and a velocity and integrates towards
 * equilibrium for the given number of milliseconds, then returns the new value and velocity.
 * Stiffness and damping ratio can be changed between steps.
 */
package defpackage;

/**
 * A damped spring pulling a value towards equilibrium.
 */
public final class FloatSpring {
    public double equilibrium;
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    public double positionThreshold, velocityThreshold;

    public FloatSpring(float equilibrium) {
        this.equilibrium = equilibrium;
    }

    public final void setStiffness(float stiffness) {
        this.stiffness = stiffness;
    }

    public final void setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
    }

    // Advances the motion by elapsed milliseconds, in 1 ms steps.
    public final SpringStep step(double value, float velocity, long elapsed) {
        // Works in the offset from equilibrium, so the spring force is simply -stiffness * x.
        double x = value - equilibrium;
        double v = velocity;
        // For example, ratio 0.5 and stiffness 1500 give 2 * 0.5 * sqrt(1500) ≈ 38.7.
        double damping = 2.0 * dampingRatio * Math.sqrt(stiffness);
        // Each pass updates velocity first and then moves position with the new velocity. An
        // elapsed of zero or less returns the inputs unchanged.
        for (long i = 0; i < elapsed; i++) {
            v += (-stiffness * x - damping * v) * 0.001;
            x += v * 0.001;
        }
        return new SpringStep((float) (x + equilibrium), (float) v);
    }
}
