/*
 * Abstract Android service base that exposes a constant defaultMode, which is 0.
 */
package defpackage;

import android.app.Service;

public abstract class BaseService extends Service
{
    public static final int defaultMode;

    static {
        defaultMode = 0;
    }
}
