package defpackage;

/**
 * Marker object: EMPTY stands for "no value"; other instances tag an owner.
 */
public final class Sentinel {
    public static final Sentinel EMPTY = new Sentinel();
}
