/*
 * Handles the outcome of an App download according to kind. Kind 0 logs errors and forwards a
 * loaded App in a TaskRunnable2. Any other kind stores the App on the AppInfoFragment and posts
 * DeferredTask steps. All follow-up work is queued through UiUtils.post.
 */
package defpackage;

import ru.quavorio.flexota.network.objects.App;

public final class AppLoadCallback implements DownloadCallback {
    public final int kind;
    public final AppInfoFragment view;

    public AppLoadCallback(AppInfoFragment appInfoFragment, int kind) {
        this.kind = kind;
        view = appInfoFragment;
    }

    @Override
    public final void onError(Exception exception) {
        // Kind 0 only prints the stack trace; other kinds post DeferredTask with mode 0.
        switch (kind) {
            case 0:
                exception.printStackTrace();
                return;
            default:
                UiUtils.post(new DeferredTask(this, 0));
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        AppInfoFragment appInfoFragment = view;
        // The inner switches repeat the test on kind, so kind 0 always posts TaskRunnable2 with
        // code 12, and other kinds set view.app before posting DeferredTask mode 1; obj must be an
        // App or the cast throws.
        switch (kind) {
            case 0:
                App app = (App) obj;
                switch (kind) {
                    case 0:
                        UiUtils.post(new TaskRunnable2(this, 12, app));
                        return;
                    default:
                        appInfoFragment.app = app;
                        UiUtils.post(new DeferredTask(this, 1));
                        return;
                }
            default:
                App app2 = (App) obj;
                switch (kind) {
                    case 0:
                        UiUtils.post(new TaskRunnable2(this, 12, app2));
                        return;
                    default:
                        appInfoFragment.app = app2;
                        UiUtils.post(new DeferredTask(this, 1));
                        return;
                }
        }
    }
}
