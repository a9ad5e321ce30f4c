package defpackage;

import java.util.ArrayList;

public final class AnimatedView implements Marker {
    public float progress;
    public Tracker container;
    public ArrayList subscriptions;
    public ArrayList stateListeners;
    public ProgressController progressController;

    /**
     * Cancels the controller before this view leaves its container's members.
     */
    public final void dispose() {
        ProgressController controller = this.progressController;
        controller.cancel();
        this.container.members.remove(this);
    }

    /**
     * Drives the controller to an end value of 1, then notifies every state listener. Returns this
     * for chaining.
     */
    public final AnimatedView finish() {
        ProgressController controller = this.progressController;
        controller.config.endValue = 1.0f;
        controller.start();
        for (Object listener : this.stateListeners) {
            IStateChangeListener stateListener = (IStateChangeListener) listener;
            stateListener.onStateChanged();
        }
        return this;
    }
}
