package defpackage;

/**
 * Hears the lifecycle events of a provider.
 */
public interface StateChangeObserver {
    void onStateChanged(LifecycleProvider source, LifecycleEvent event);
}
