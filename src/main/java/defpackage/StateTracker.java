/*
 * Applies lifecycle events to a stored state and notifies one observer for each event.
 */
package defpackage;

public final class StateTracker {
    public StateChangeObserver handler;
    public LifecycleState state;

    public final void handleEvent(LifecycleProvider owner, LifecycleEvent event) {
        LifecycleState next = event.getTargetState();
        LifecycleState state = this.state;
        Preconditions.checkNotNull(state, "state1");
        // While the observer runs, state holds the lower of the old and target states; afterwards
        // it holds the target.
        this.state = next.compareTo(state) < 0 ? next : state;
        this.handler.onStateChanged(owner, event);
        this.state = next;
    }
}
