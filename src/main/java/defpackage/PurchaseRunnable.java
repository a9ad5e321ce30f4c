package defpackage;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.InstallActivity;

/**
 * Bound to one activity with a fixed mode, so every run of this instance takes the same branch.
 */
public final class PurchaseRunnable implements Runnable {
    public final int mode;
    public final InstallActivity activity;

    public PurchaseRunnable(InstallActivity installActivity, int mode) {
        this.mode = mode;
        this.activity = installActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        InstallActivity installActivity = this.activity;
        // Mode 0 reports the package as removed and closes the screen; any other mode continues in the activity.
        switch (mode) {
            case 0:
                // The removal event is posted before finish(), with the package read from the
                // activity.
                FlexApp.eventBus.post(new AppRemovedEvent(installActivity.targetPackage));
                installActivity.finish();
                return;
            default:
                installActivity.install();
                return;
        }
    }
}
