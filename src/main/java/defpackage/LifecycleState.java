/*
 * States declared from DESTROYED to RESUMED, so ordinals follow that order.
 */
package defpackage;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    private LifecycleState() {
    }
}
