package defpackage;

import androidx.lifecycle.LifecycleRegistry;

/**
 * The app process as a lifecycle owner: counts its started and resumed activities and sends pause
 * and stop once none is left.
 */
public final class LifecycleHolder {
    public static final LifecycleHolder INSTANCE = new LifecycleHolder();
    public int startedCount, resumedCount;
    public boolean pauseSent = true, stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
}
