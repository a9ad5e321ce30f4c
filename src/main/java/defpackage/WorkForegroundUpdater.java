/*
 * Keeps a main executor, a ForegroundProcessor and the WorkSpecDao obtained from the given
 * WorkDatabase at construction. A static initializer passes the tag WMFgUpdater to
 * Logger2.truncateTag when the class loads.
 */
package defpackage;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater implements Updatable {

    static {
        Logger2.truncateTag("WMFgUpdater");
    }

    public final MainExecutor mainExecutor;
    public final WorkSpecDao workDao;


    public final ForegroundProcessor workSpec;

    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundProcessor workSpec,
            MainExecutor mainExecutor) {
        this.workSpec = workSpec;
        this.mainExecutor = mainExecutor;
        this.workDao = workDatabase.workSpecDao();
    }

}
