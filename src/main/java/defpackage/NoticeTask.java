package defpackage;

import android.widget.Toast;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.R;

/**
 * Shows a short toast on the main thread: kind 0 Shizuku is not running, otherwise the download
 * failed.
 */
public final class NoticeTask implements Runnable {
    public final int kind;

    public NoticeTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(FlexApp.instance, kind == 0 ? R.string.shizuku_unavailable : R.string.download_error, Toast.LENGTH_SHORT).show();
    }
}
