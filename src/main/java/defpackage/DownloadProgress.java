package defpackage;

import ru.quavorio.flexota.network.objects.App;

/**
 * Posted on the event bus while an app's APK downloads; progress runs from 0 to 1.
 */
public final class DownloadProgress {
    public final App app;
    public final float progress;

    public DownloadProgress(App app, float progress) {
        this.app = app;
        this.progress = progress;
    }
}
