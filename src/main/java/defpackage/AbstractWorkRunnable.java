/*
 * Runs a subclass's doWork when run and reports success, or whatever it throws, through the shared
 * delegate. The static cancelRecursively walks a work spec and its dependents breadth-first,
 * executing a pooled per-id statement inside a transaction for each id whose state is neither 3
 * nor 4. It then records the root id as cancelled in the processor, hands the looked-up worker to
 * Processor.onExecuted, and asks each scheduler to cancel the root id.
 */
package defpackage;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractWorkRunnable implements Runnable {
    public final ConfigurableDelegate delegate = new ConfigurableDelegate(5);

    public abstract void doWork();

    public static void cancelRecursively(WorkDatabase2 workDatabase2, String workSpecId) {
        TaskHolder worker;
        WorkDatabase workDatabase = workDatabase2.workDatabase;
        SpecDao specDao = workDatabase.workSpecDao();
        ConfigurableDelegate dependencyDao = workDatabase.dependencyDao();
        LinkedList linkedList = new LinkedList();
        linkedList.add(workSpecId);
        // Walk the dependents breadth-first
        while (!linkedList.isEmpty()) {
            String id = (String) linkedList.remove();
            int stateOf = specDao.stateOf(id);
            // States 3 and 4 skip the write, but their dependents are still queued below.
            if (!(stateOf == 3 || stateOf == 4)) {
                DatabaseConnection databaseConnection = specDao.connection;
                databaseConnection.beginTransaction();
                IndexedList2 indexedList2 = specDao.sessionPool;
                DbSession acquire = indexedList2.acquire();
                if (id == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(id, 1);
                }
                databaseConnection.beginWrite();
                try {
                    acquire.execute();
                    databaseConnection.setTransactionSuccessful();
                } finally {
                    databaseConnection.endTransaction();
                    // Releasing in finally returns the session to the pool even when execute
                    // throws.
                    indexedList2.release(acquire);
                }
            }
            // Ids are queued with no visited set, so an id reachable through two parents is taken
            // from the queue and handled twice.
            linkedList.addAll(dependencyDao.dependentsOf(id));
        }
        Processor processor = workDatabase2.processor;
        // The cancelled-set update and the worker lookup happen together under the processor lock,
        // while onExecuted runs after the lock is released.
        synchronized (processor.lock) {
            Logger2.get().debug(Processor.TAG, "Processor cancelling " + workSpecId);
            processor.cancelled.add(workSpecId);
            worker = processor.getWorker(workSpecId);
        }
        Processor.onExecuted(workSpecId, worker, 1);
        // Only the root id reaches the schedulers, not the dependents found above.
        for (Scheduler scheduler : (List<Scheduler>) workDatabase2.schedulers) {
            scheduler.cancel(workSpecId);
        }
    }

    @Override
    public final void run() {
        try {
            doWork();
            this.delegate.complete(WorkResult.SUCCESS);
        } catch (Throwable th) {
            // Any Throwable, Errors included, is caught, so the delegate is completed once whether
            // doWork returns or throws.
            this.delegate.complete(new ExecutionFailure(th));
        }
    }
}
