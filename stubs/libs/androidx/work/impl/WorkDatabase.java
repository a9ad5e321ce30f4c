// Stand-in for androidx.work.impl.WorkDatabase: only the members this app calls.
package androidx.work.impl;

import defpackage.WorkSpecDao;

/**
 * The work manager's store of work items.
 */
public class WorkDatabase {
    public final WorkSpecDao specs = new WorkSpecDao();

    public WorkSpecDao workSpecDao() {
        return specs;
    }

    /** The work items, as the scheduling code reads them. */
    public WorkSpecDao firebase() {
        return specs;
    }

    // The items live in memory, so a transaction only brackets the reads.
    public void ad() {
    }

    public void crashlytics() {
    }

    public void vip() {
    }
}
