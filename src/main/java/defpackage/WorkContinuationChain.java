/*
 * Holds a continuation of work items. The constructor keeps the given list and database, and
 * records each item's id string in order in both chain and unprocessedIds. hasCycle adds the chain
 * ids to a caller's set and reports true if any id in that set appears in prerequisiteIds.
 */
package defpackage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WorkContinuationChain extends AdFactory {
    public static final String TAG = Logger2.truncateTag("WorkContinuationImpl");
    public final ArrayList chain;
    public final WorkDatabase2 database;
    public boolean enqueued;
    public final List ids;
    public final ArrayList unprocessedIds;
    public ConfigurableDelegate delegate;

    public WorkContinuationChain(WorkDatabase2 workDatabase2, List list) {
        this.database = workDatabase2;
        this.ids = list;
        // Presized to the item count, since one id is added per item.
        this.chain = new ArrayList(list.size());
        this.unprocessedIds = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String uuid = ((WorkItem) list.get(i)).id.toString();
            this.chain.add(uuid);
            this.unprocessedIds.add(uuid);
        }
    }

    public static HashSet prerequisiteIds(WorkContinuationChain workContinuationChain) {
        // Builds and returns a new empty set on each call.
        HashSet hashSet = new HashSet();
        return hashSet;
    }

    public static boolean hasCycle(WorkContinuationChain workContinuationChain, HashSet hashSet) {
        hashSet.addAll(workContinuationChain.chain);
        HashSet hashSet2 = prerequisiteIds(workContinuationChain);
        // Scans the whole passed set, including ids the caller put there before this call, not
        // only this chain's ids.
        for (String id : (HashSet<String>) hashSet) {
            if (hashSet2.contains(id)) {
                return true;
            }
        }
        // Chain ids are removed before returning false, including any the caller had added
        // earlier; on a true return they stay in the set.
        hashSet.removeAll(workContinuationChain.chain);
        return false;
    }
}
