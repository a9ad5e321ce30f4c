/*
 * Gives the seven core activity lifecycle callbacks bodies that only pass their non-null arguments
 * to Preconditions.checkNotNull with a label, so a subclass can override just the callbacks it
 * needs.
 */
package defpackage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Abstract, so it is only used through subclasses; an override that does not call super also drops
 * that callback's argument check.
 */
public abstract class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Preconditions.checkNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Preconditions.checkNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Preconditions.checkNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Preconditions.checkNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Preconditions.checkNotNull(activity, "activity");
        // The saved-state bundle is checked as well, under the label outState rather than its
        // parameter name.
        Preconditions.checkNotNull(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Preconditions.checkNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Preconditions.checkNotNull(activity, "activity");
    }
}
