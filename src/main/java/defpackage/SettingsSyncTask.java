/*
 * Applies a new settings snapshot to a reader's connection: it merges the snapshot over the
 * current settings, swaps the result in, queues an onSettings task and writes it out. The writer
 * lock is taken before the connection lock, so the swap and the write happen in the same order for
 * concurrent syncs. Listeners are updated afterwards, outside both locks, with the change in the
 * settings count.
 */
package defpackage;

import java.io.IOException;
import java.util.Collection;

public final class SettingsSyncTask extends NamedItem {
    public final boolean replace;
    public final ReaderTask reader;
    public final Settings2 settings;

    public SettingsSyncTask(String s, ReaderTask readerTask, Settings2 settings) {
        super(s, true);
        this.reader = readerTask;
        this.replace = false;
        this.settings = settings;
    }

    @Override
    public final long execute() {
        int index;
        Listener2[] listeners;
        long delta;
        ReaderTask readerTask = this.reader;
        boolean replace = this.replace;
        Settings2 settings = this.settings;
        readerTask.getClass();
        Preconditions.checkNotNullParameter(settings, "settings");
        SettingsHolder holder = new SettingsHolder();
        Connection connection = readerTask.connection;
        synchronized(connection.writer) {
            synchronized(connection) {
                Settings2 current = connection.current;
                // The constructor fixes replace to false, so incoming values are always merged
                // into a copy of the current ones.
                if(!replace) {
                    Settings2 merged = new Settings2();
                    merged.merge(current);
                    merged.merge(settings);
                    settings = merged;
                }
                holder.value = settings;
                // Example: 5 current and 7 applied entries give a delta of 2; both sizes are
                // widened to long before subtracting.
                delta = ((long)settings.size()) - ((long)current.size());
                index = 0;
                // When the size does not change or there are no listeners, the listener pass below
                // is skipped entirely.
                if(delta == 0L || connection.listenerMap.isEmpty()) {
                    listeners = null;
                }
                else {
                    Collection collection = connection.listenerMap.values();
                    Listener2[] empty = new Listener2[0];
                    // The array snapshot lets the listener loop run after the connection lock is
                    // released.
                    listeners = (Listener2[])collection.toArray(empty);
                }
                Settings2 applied = (Settings2)holder.value;
                Preconditions.checkNotNullParameter(applied, "<set-?>");
                connection.current = applied;
                TaskExecutor taskExecutor = connection.executor;
                String s = connection.tag + " onSettings";
                taskExecutor.execute(new ConnectionTask(s, connection, holder, 0), 0L);
            }
            try {
                connection.writer.write(((Settings2)holder.value));
            }
            catch(IOException e) {
                // A failed write is reported to the connection rather than thrown, and the new
                // settings stay applied.
                connection.reportError(e);
            }
        }
        if(listeners != null) {
            int length = listeners.length;
            while(index < length) {
                Listener2 listener = listeners[index];
                synchronized(listener) {
                    listener.total += delta;
                    // Waiters on a listener are woken only when the count grows; a negative delta
                    // just lowers the total.
                    if(delta > 0L) {
                        listener.notifyAll();
                    }
                    ++index;
                }
            }
        }
        return -1L;
    }
}
