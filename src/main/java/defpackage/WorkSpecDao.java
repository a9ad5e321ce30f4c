/*
 * Keeps work items and the times they were scheduled in two concurrent maps keyed by id. An item
 * counts as scheduled once markScheduled has stored a time for it, and the list queries split the
 * items by that test.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stored work items by id.
 */
public final class WorkSpecDao {
    public final Map<String, WorkItem> specs = new ConcurrentHashMap<>();

    public final Map<String, Long> scheduledAt = new ConcurrentHashMap<>();

    public final WorkItem getWorkSpec(String id) {
        return specs.get(id);
    }

    public final void markScheduled(long time, String id) {
        scheduledAt.put(id, time);
    }

    public final ArrayList<WorkItem> getScheduledSpecs() {
        ArrayList<WorkItem> list = new ArrayList<>();
        for (WorkItem item : specs.values()) if (scheduledAt.containsKey(item.id)) list.add(item);
        return list;
    }

    public final ArrayList<WorkItem> getSpecsToSchedule(int limit) {
        ArrayList<WorkItem> list = new ArrayList<>();
        // Stops adding once limit items are collected, so a limit of 0 or below returns an empty
        // list; the order follows the map's iteration.
        for (WorkItem item : specs.values()) if (list.size() < limit && !scheduledAt.containsKey(item.id)) list.add(item);
        return list;
    }

    public final ArrayList<WorkItem> getAllPendingSpecs() {
        return new ArrayList<>(specs.values());
    }
}
