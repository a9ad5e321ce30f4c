package defpackage;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Base of the view models a fragment keeps in its CloseableRegistry: their closeables are closed
 * and release() is called when the registry is closed.
 */
public abstract class CloseableEntry {
    public HashMap taggedCloseables;
    public LinkedHashSet closeables;

    public static void closeQuietly(Object value) {
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (Exception ignored) {
            }
        }
    }

    public void release() {
    }
}
