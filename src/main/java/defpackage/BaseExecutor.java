package defpackage;

import android.graphics.Typeface;

/**
 * Told when a font has loaded or failed, and when a network fetch has finished.
 */
public abstract class BaseExecutor {

    public abstract void onLoadFailed(int reason);

    public abstract void applyFont(Typeface typeface, boolean fromCache);

    public void onFetchFinished(ResultListener fetchState) {
    }
}
