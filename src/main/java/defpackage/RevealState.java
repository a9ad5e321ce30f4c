/*
 * Holds shared reveal-state markers: the SHOWN and HIDDEN singletons plus a mutable static pending
 * slot; the two-argument constructor stores nothing.
 */
package defpackage;

import android.animation.ValueAnimator;

public final class RevealState implements RevealMarker
{
    public static RevealState pending;
    public static final RevealState SHOWN = new RevealState();
    public static final RevealState HIDDEN = new RevealState();
    
    public RevealState(final int[] values, final ValueAnimator animator) {
    }
    
    public RevealState() {
    }
}
