package defpackage;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.network.objects.App;

/**
 * Downloads an app's APK: asks the server where it is (act "download"), then fetches it into
 * App.getApkFile(). Progress goes to progress as Triple(notification id, 100, percent) and to the
 * bus; the file goes to done as IndexedFile(notification id, file); a failure goes to error. The
 * notification id is the app id.
 */
public final class DownloadCounter implements DownloadCallback {
    public final App app;
    public final Callback3 progress, done, error;

    public DownloadCounter(App app, Callback3 progress, Callback3 done, Callback3 error) {
        this.app = app;
        this.progress = progress;
        this.done = done;
        this.error = error;
    }

    /**
     * The last argument is not used.
     */
    public static void start(App app, Callback3 progress, Callback3 done, Callback3 error, boolean unused) {
        FlexApp.eventBus.post(new InstallStateEvent(app.packageName, InstallState.DOWNLOADING));
        UpdateNotifier.notificationIds.put(app.packageName, app.id);
        UrlPayloadParser request = new UrlPayloadParser("download");
        request.putValue(app.id, "id");
        request.putValue(AdRequest.tokens(), "tokens");
        request.startLoad(new DownloadCounter(app, progress, done, error));
    }

    // Runs on the request's thread.
    @Override
    public final void onResult(Object result) {
        File file;
        try {
            file = app.getApkFile();
            file.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(((DownloadRequest) result).url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                    throw new IOException("HTTP " + connection.getResponseCode());
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[16384];
                    long read = 0;
                    int percent = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        // An unknown length shows 0 % until the end.
                        int now = total > 0 ? (int) (read * 100 / total) : 0;
                        if (now != percent) {
                            percent = now;
                            FlexApp.eventBus.post(new DownloadProgress(app, now / 100f));
                            progress.onResult(new Triple(app.id, 100, now));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            onError(e);
            return;
        }
        done.onResult(new IndexedFile(app.id, file));
    }

    @Override
    public final void onError(Exception exception) {
        // The progress bar and its notification go away.
        FlexApp.eventBus.post(new DownloadProgress(app, 0.0f));
        new NotificationHelper(FlexApp.instance).cancel(null, app.id);
        error.onResult(exception);
    }

    // The theme's integer for attr, or fallback when the theme has none.
    public static int resolveDuration(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_DEC ? value.data : fallback;
    }

    // The interpolator resource the theme gives for attr, or fallback when it gives none.
    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.resourceId == 0) {
            return fallback;
        }
        return android.view.animation.AnimationUtils.loadInterpolator(context, value.resourceId);
    }
}
