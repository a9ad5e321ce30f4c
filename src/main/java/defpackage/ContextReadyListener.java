package defpackage;

import android.os.Bundle;

/**
 * Restores the selected tab saved by StateSaver; onCreate copies it into the factory it builds.
 */
public final class ContextReadyListener {
    public final BaseEdgeToEdgeActivity activity;

    public ContextReadyListener(BaseEdgeToEdgeActivity activity) {
        this.activity = activity;
    }

    public final void onContextReady(Bundle savedInstanceState) {
        Bundle state = savedInstanceState != null ? savedInstanceState.getBundle("androidx:appcompat") : null;
        if (state != null && activity.controller == null) {
            activity.controller = activity.createContentViewFactory();
            activity.controller.selectedTab = state.getInt("tab");
        }
    }
}
