/*
 * Lifecycle observer that sets the tracker's started flag on ON_START and clears it on ON_STOP;
 * every other event leaves the flag unchanged.
 */
package defpackage;

public final class StartStopObserver implements StateChangeObserver {

    public final StartTracker target;

    public StartStopObserver(StartTracker target) {

        this.target = target;

    }

    @Override

    public final void onStateChanged(LifecycleProvider source, LifecycleEvent event) {

        Preconditions.checkNotNullParameter(target, "this$0");

        if (event == LifecycleEvent.ON_START) {

            target.started = true;

        } else if (event == LifecycleEvent.ON_STOP) {

            target.started = false;

        }

    }

}
