package defpackage;

import android.os.Bundle;

/**
 * Saves the selected tab of the activity's tab shell.
 */
public final class StateSaver {
    public final BaseEdgeToEdgeActivity activity;

    public StateSaver(BaseEdgeToEdgeActivity activity) {
        this.activity = activity;
    }

    public final Bundle saveState() {
        Bundle state = new Bundle();
        if (activity.controller != null) state.putInt("tab", activity.controller.selectedTab);
        return state;
    }
}
