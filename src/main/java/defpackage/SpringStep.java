package defpackage;

/**
 * Position and velocity of a spring after one step.
 */
public final class SpringStep {
    public final float position;
    public final float velocity;

    public SpringStep(float position, float velocity) {
        this.position = position;
        this.velocity = velocity;
    }
}
