/*
 * Contract exposing an availability flag and the applicable FreeTier.
 */
package defpackage;

public interface StateHolder {
    boolean isAvailable();

    FreeTier getTier();
}
