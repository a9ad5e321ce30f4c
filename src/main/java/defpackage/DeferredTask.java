package defpackage;

/**
 * Runs on the main thread after an app load: kind 0 marks the page's load as failed, kind 1
 * hands the loaded app to the page and marks it loaded.
 */
public final class DeferredTask implements Runnable {
    public final AppLoadCallback callback;
    public final int kind;

    public DeferredTask(AppLoadCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppInfoFragment fragment = callback.view;
        if (kind == 0) {
            fragment.remoteConfig.lifecycleState.setValue(LoadState.ERROR);
        } else {
            fragment.remoteConfig.pendingState.setValue(fragment.app);
            fragment.remoteConfig.lifecycleState.setValue(LoadState.LOADED);
        }
    }
}
