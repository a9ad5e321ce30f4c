/*
 * Declares a lookup by domain and key under a StrictMode thread policy, with an optional timeout
 * setter.
 */
package defpackage;

import android.os.StrictMode;

import java.io.IOException;

public abstract class StrictLookupSource {
    public abstract int lookup(String domain, int key, StrictMode.ThreadPolicy policy) throws IOException;

    @Override
    public abstract String toString();

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void setTimeout(int timeout) throws IOException {
    }
}
