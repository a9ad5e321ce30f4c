package defpackage;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class SchedulerUtils {
  /**
   * Tag passed through Logger2.truncateTag.
   */
  public static final String TAG = Logger2.truncateTag("Schedulers");

  /**
   * Stamps every item in the list with one shared time through markScheduled.
   */
  public static void notifyScheduled(WorkSpecDao workSpecStore, TimeSource timeSource, ArrayList arrayList) {
    // An empty list skips both the null check on timeSource and the clock read.
    if (arrayList.size() > 0) {
      // throws if no time source is given
      timeSource.getClass();
      // The time comes from System.currentTimeMillis; timeSource is only checked for null.
      long currentTimeMillis = System.currentTimeMillis();
      for (WorkItem workItem : (ArrayList<WorkItem>) arrayList) {
        workSpecStore.markScheduled(currentTimeMillis, workItem.id);
      }
    }
  }

  /**
   * For a non-empty scheduler list, reads work specs between bracketing database calls, stamps the
   * ones being handed out, then dispatches them. Schedulers with limited slots get the newly
   * selected specs plus those already scheduled. The others get every pending spec.
   */
  public static void schedule(SchedulerConfig config, WorkDatabase workDatabase, List list) {
    // A null or empty scheduler list returns at once without touching the database.
    if (list != null && list.size() != 0) {
      WorkSpecDao workSpecStore = workDatabase.firebase();
      workDatabase.ad();
      ArrayList eligible;
      ArrayList allEligible;
      try {
        ArrayList scheduled = workSpecStore.getScheduledSpecs();
        // Already scheduled specs are stamped again along with the new ones.
        notifyScheduled(workSpecStore, config.clock, scheduled);
        eligible = workSpecStore.getSpecsToSchedule(config.maxSchedulerLimit);
        notifyScheduled(workSpecStore, config.clock, eligible);
        // Newly selected specs come first in the merged list. For example, 2 new plus 3 already
        // scheduled gives 5 items for limited schedulers.
        eligible.addAll(scheduled);
        allEligible = workSpecStore.getAllPendingSpecs();
        // Reached only if every read above succeeded.
        workDatabase.crashlytics();
      } finally {
        // Runs whether or not a read throws; on an exception nothing is dispatched and the
        // exception propagates.
        workDatabase.vip();
      }
      if (eligible.size() > 0) {
        WorkItem[] workItems = (WorkItem[]) eligible.toArray(new WorkItem[eligible.size()]);
        for (Scheduler scheduler : (List<Scheduler>) list) {
          // Only limited-slot schedulers receive the capped, merged set.
          if (scheduler.hasLimitedSlots()) {
            scheduler.schedule(workItems);
          }
        }
      }
      if (allEligible.size() > 0) {
        WorkItem[] workItems2 = (WorkItem[]) allEligible.toArray(new WorkItem[allEligible.size()]);
        for (Scheduler scheduler2 : (List<Scheduler>) list) {
          // The remaining schedulers receive the full pending list instead.
          if (!scheduler2.hasLimitedSlots()) {
            scheduler2.schedule(workItems2);
          }
        }
      }
    }
  }
}
