/*
 * Holds a single Instances object, created once with the holder.
 */
package defpackage;

public final class  StateHolder2 {
    public final Instances instances;

    public StateHolder2() {
        this.instances = new Instances();
    }
}
