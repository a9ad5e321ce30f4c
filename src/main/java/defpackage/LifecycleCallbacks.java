/*
 * Of all the lifecycle callbacks only onActivityDestroyed acts; the others are empty, so each
 * callback costs at most one identity check.
 */
package defpackage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated; activity is cleared when that activity is destroyed.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Typed Object; the constructor sets it and afterwards it is only ever set to null.
     */
    public Object activity;

    public LifecycleCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This compares identity, so destroying any other activity leaves the field unchanged.
        if (this.activity == activity) this.activity = null;
    }
}
