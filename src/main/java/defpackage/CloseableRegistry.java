/*
 * Shuts down a set of CloseableEntry objects. closeAll visits entries in insertion order, closes
 * each entry's tagged and untagged closeables, releases the entry, then empties the registry. Any
 * further use needs entries added again.
 */
package defpackage;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    /**
     * Keyed registry of CloseableEntry values; LinkedHashMap keeps closeAll in insertion order.
     */
    public final LinkedHashMap closeables = new LinkedHashMap();

    public final void closeAll() {
        for (CloseableEntry entry : (Collection<CloseableEntry>) this.closeables.values()) {
            HashMap tagged = entry.taggedCloseables;
            if (tagged != null) {
                // Locks on the same map the entry guards, so no tag is added or removed while
                // closing runs.
                synchronized (tagged) {
                    for (Object value : entry.taggedCloseables.values()) {
                        CloseableEntry.closeQuietly(value);
                    }
                }
            }
            LinkedHashSet entryCloseables = entry.closeables;
            if (entryCloseables != null) {
                synchronized (entryCloseables) {
                    Iterator iterator = entry.closeables.iterator();
                    while (iterator.hasNext()) {
                        // closeQuietly is used so that a failing close does not stop the remaining
                        // closeables from closing.
                        CloseableEntry.closeQuietly((Closeable) iterator.next());
                    }
                }
            }
            // release comes after that entry's closeables are closed.
            entry.release();
        }
        // Clearing drops every entry, so a second closeAll finds nothing left to close.
        this.closeables.clear();
    }
}
