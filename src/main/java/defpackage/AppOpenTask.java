package defpackage;

/**
 * Shows an opened page once its content is there (run by the page, see AppDetailsBinder).
 */
public final class AppOpenTask implements Runnable {
    public final BaseDialogFragment page;

    public AppOpenTask(BaseDialogFragment page) {
        this.page = page;
    }

    @Override
    public final void run() {
        page.onViewShow();
    }
}
