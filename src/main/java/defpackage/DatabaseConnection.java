package defpackage;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of a Room-like database: its DAOs run queries and transactions on the open helper that
 * build() set up from createOpenHelper.
 */
public abstract class DatabaseConnection {
    public ItemCallback2 openHelper;
    public boolean allowMainThreadQueries;

    public abstract ItemCallback2 createOpenHelper(DatabaseBuilderContext configuration);

    public abstract DatabaseInfo createDatabaseInfo();

    public abstract Map<Class<?>, List<Class<?>>> typeConverters();

    public abstract Set<Class<?>> autoMigrationSpecs();

    public abstract List autoMigrations(LinkedHashMap autoMigrationSpecs);

    // Main-thread access is refused unless the builder allowed it.
    public final void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread");
        }
    }

    public final void beginTransaction() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public final void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public final void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }

    public final Cursor query(SqlQuery query, CancellationSignal signal) {
        return openHelper.getWritableDatabase().rawQuery(query.sql, query.args, signal);
    }
}
