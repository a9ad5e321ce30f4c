package defpackage;

import android.view.View;

import java.util.HashSet;

/**
 * A change of a view's state to expectedState (a States level), ended when the last of its
 * observers is released.
 */
public class StateEntry {
    public Target source;
    public int expectedState;
    public final HashSet observers = new HashSet();

    /**
     * Hook run when the last observer is released; it does nothing by default.
     */
    public void onEmpty() {
    }

    // The view whose state changes.
    public static final class Target {
        public View state;
    }
}
