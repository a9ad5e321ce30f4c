/*
 * Builds four stores at construction, all sharing one taskExecutor and each built from the
 * application context. There are three DatabaseStore instances, told apart by an integer of 0, 1
 * or 2, plus one WorkStore. The fields are final and set only at the end, so a failed precondition
 * leaves no partly built registry.
 */
package defpackage;

import android.content.Context;

public final class StorageRegistry {
    public final Store analyticsStore;
    public final Store primaryStore;
    /**
     * Typed as DatabaseStore rather than Store, so callers reach its concrete API; it holds the
     * instance built with 1.
     */
    public final DatabaseStore secondaryStore;
    public final Store tertiaryStore;

    public StorageRegistry(Context context, MainExecutor taskExecutor) {
        // The application context is fetched and null-checked separately before each store is
        // built.
        Context applicationContext1 = context.getApplicationContext();
        Preconditions.checkNotNullValue(applicationContext1, "context.applicationContext");
        // The integer tells the database stores apart: 0 goes to primaryStore, 1 to secondaryStore
        // and 2 to tertiaryStore.
        DatabaseStore dbManager = new DatabaseStore(applicationContext1, taskExecutor, 0);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNullValue(applicationContext, "context.applicationContext");
        DatabaseStore dbSettingsManager = new DatabaseStore(applicationContext, taskExecutor, 1);
        Context applicationContext2 = context.getApplicationContext();
        Preconditions.checkNotNullValue(applicationContext2, "context.applicationContext");
        String tag = StoreLogging.TAG;
        // taskExecutor is checked here, before the WorkStore is built.
        Preconditions.checkNotNull(taskExecutor, "taskExecutor");
        // The only store that is not a DatabaseStore; it becomes analyticsStore.
        WorkStore workStore = new WorkStore(applicationContext2, taskExecutor);
        Context applicationContext3 = context.getApplicationContext();
        Preconditions.checkNotNullValue(applicationContext3, "context.applicationContext");
        DatabaseStore dbDiagnosticManager = new DatabaseStore(applicationContext3, taskExecutor, 2);
        Preconditions.checkNotNull(taskExecutor, "taskExecutor");
        this.primaryStore = dbManager;
        this.secondaryStore = dbSettingsManager;
        this.analyticsStore = workStore;
        this.tertiaryStore = dbDiagnosticManager;
    }
}
