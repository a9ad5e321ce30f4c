package defpackage;

import ru.quavorio.flexota.InstallActivity;

/**
 * A silent install from InstallActivity succeeded: runs PurchaseRunnable (mode) on the main
 * thread.
 */
public final class InstallResultCallback implements Runnable {
    public final InstallActivity activity;
    public final int mode;

    public InstallResultCallback(InstallActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        UiUtils.post(new PurchaseRunnable(activity, mode));
    }
}
