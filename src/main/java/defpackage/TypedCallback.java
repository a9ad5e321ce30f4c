package defpackage;

import android.widget.Toast;

import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;

/**
 * Kind 25: the reply to a code entered in Settings. The app the code unlocks opens in the
 * Settings tab; an unknown code shows a toast.
 */
public final class TypedCallback implements DownloadCallback, Runnable {
    public final int kind;
    public final ThemeActivity activity;
    public Object result;

    public TypedCallback(int kind, ThemeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        this.result = result;
        UiUtils.post(this);
    }

    @Override
    public final void onError(Exception exception) {
        UiUtils.post(this);
    }

    @Override
    public final void run() {
        if (result instanceof App) {
            activity.host.open(new AppInfoFragment(((App) result).id));
        } else {
            Toast.makeText(activity.getHostContext(), R.string.code_not_found, Toast.LENGTH_SHORT).show();
        }
    }
}
