// Stand-in for androidx.lifecycle.LifecycleRegistry: only the members this app calls.
package androidx.lifecycle;

import java.util.ArrayList;

import defpackage.LifecycleEvent;
import defpackage.LifecycleState;

public class LifecycleRegistry {
    public final Object owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    // Live data observed on behalf of this owner; each hears every state change.
    public final ArrayList<smaato> observed = new ArrayList<>();

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    // Observed data hear of the owner becoming active, inactive or destroyed.
    public void handleLifecycleEvent(LifecycleEvent event) {
        boolean wasActive = isActive();
        state = event.getTargetState();
        if (wasActive == isActive() && state != LifecycleState.DESTROYED) return;
        for (smaato data : new ArrayList<>(observed)) {
            data.dispatch(this);
        }
        if (state == LifecycleState.DESTROYED) observed.clear();
    }

    // Observers get values only between start and stop.
    public final boolean isActive() {
        return state.compareTo(LifecycleState.STARTED) >= 0;
    }
}
