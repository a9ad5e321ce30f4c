/*
 * Holds two androidx.lifecycle.smaato objects. The constructor calls mopub with
 * LoadState.NOT_CREATED on lifecycleState only.
 */
package defpackage;

public final class ServiceStateHolder extends CloseableEntry {
    public final androidx.lifecycle.smaato lifecycleState = new androidx.lifecycle.smaato();
    public final androidx.lifecycle.smaato pendingState = new androidx.lifecycle.smaato();

    public ServiceStateHolder() {
        this.lifecycleState.mopub(LoadState.NOT_CREATED);
    }
}
