/*
 * Hands out alarm ids from a counter kept in the work database preferences, returning the current
 * value and storing the next.
 */
package defpackage;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class AlarmIdAllocator implements Callable {
    public final WorkIdGenerator workManager;

    public AlarmIdAllocator(WorkIdGenerator workManager) {
        this.workManager = workManager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkIdGenerator workManager = this.workManager;
        NullChecks.checkNotNull(workManager, "this$0");
        WorkDatabase workDatabase = workManager.workDatabase;
        int currentId = 0;
        // A missing preference leaves currentId at 0, so the first call returns 0 and stores 1.
        Long storedValue = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
        if (storedValue != null) {
            // The stored long is narrowed to int; for example, stored 5 returns 5 and saves 6.
            currentId = (int) storedValue.longValue();
        }
        // Wraps around to 0 once the id space is exhausted
        workDatabase.preferenceDao().insertPreference(new PreferenceEntry("next_alarm_manager_id", (long) (currentId != Integer.MAX_VALUE ? currentId + 1 : 0)));
        return Integer.valueOf(currentId);
    }
}
