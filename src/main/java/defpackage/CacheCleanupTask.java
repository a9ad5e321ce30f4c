/*
 * Cancels one work spec by its UUID inside a single database transaction, then runs the schedulers
 * again with the database's configuration.
 */
package defpackage;

import java.util.UUID;

public final class CacheCleanupTask extends AbstractWorkRunnable {
    public final WorkDatabase2 workDatabase;
    public final UUID workSpecId;

    public CacheCleanupTask(WorkDatabase2 workDatabase, UUID workSpecId) {
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void runInternal() {
        WorkDatabase2 workDatabase = this.workDatabase;
        DatabaseConnection database = workDatabase.database;
        database.beginTransaction();
        try {
            AbstractWorkRunnable.cancel(this.workDatabase, this.workSpecId.toString());
            // The transaction is marked successful only if cancel returns normally. endTransaction
            // in the finally block rolls it back if cancel throws.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Scheduling runs only after the transaction has ended, so the schedulers read the
        // committed cancellation.
        SchedulerUtils.schedule(workDatabase.configuration, workDatabase.database, workDatabase.schedulers);
    }
}
