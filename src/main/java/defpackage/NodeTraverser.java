/*
 * Clamps an int into a range: clamp(15, 0, 10) gives 10.
 */
package defpackage;

/**
 * Small number helpers.
 */
public final class NodeTraverser {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
