package defpackage;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

/**
 * The tables a database tracks (name -> index) and its invalidation state. No table is observed
 * in this app, so only the names are ever set.
 */
public final class DatabaseInfo {
    public final Object lock = new Object();
    public final HashMap<String, Integer> tables = new HashMap<>();
    public boolean active;
    public TableTracker tableTracker;
    public Closeable closeable;
    public Iterable observers;

    public DatabaseInfo(DatabaseConnection database, Map shadowTables, Map viewTables, String... tableNames) {
        for (int i = 0; i < tableNames.length; i++) {
            tables.put(tableNames[i], i);
        }
    }
}
