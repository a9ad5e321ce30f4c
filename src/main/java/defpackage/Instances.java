/*
 * Two fixed shared instances, FIRST and SECOND, and a mutable static slot that starts null.
 */
package defpackage;

public final class Instances implements EmptyMarker3, ContextKey {
    public static Instances instance;
    public static final Instances FIRST = new Instances();
    public static final Instances SECOND = new Instances();
}
