/*
 * Runs one of several small actions picked by the integer kind, with owner and extra as its
 * operands. For kind 0, execute removes a Pair entry from a BadgeQueue under the queue's lock.
 * Once the lock is released it notifies the queue's start, resume and pause lists, or, if the
 * queue is now empty, refetches or releases the queue's head item, and then tells the entry's
 * consumer. The other kinds set an AtomicBoolean, cancel a BaseProducer, forward a start to a held
 * task, or cancel a producer and drop it from a pending deque. The dispatch methods act only for
 * kind 0.
 */
package defpackage;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionTask extends BaseTask {
    /**
     * The kind selects the branch in every override, and owner and extra are cast to the types
     * that branch expects, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ActionTask(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void dispatchStart() {
        // Only kind 0 forwards to the queue's listener list; for every other kind this method does
        // nothing.
        switch (kind) {
            case 0:
                SettableProducerContext.notifyStart(((BadgeQueue) owner).getStartList());
                break;
        }
    }

    @Override
    public final void dispatchResume() {
        switch (kind) {
            case 0:
                SettableProducerContext.notifyResume(((BadgeQueue) owner).getResumeList());
                break;
        }
    }

    @Override
    public final void dispatchPause() {
        switch (kind) {
            case 0:
                SettableProducerContext.notifyPause(((BadgeQueue) owner).getPauseList());
                break;
        }
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                BadgeQueue queue = (BadgeQueue) owner;
                ArrayList startList = null;
                ArrayList resumeList = null;
                ArrayList pauseList = null;
                SettableProducerContext item = null;
                boolean removed;
                // The monitor is held only while the entries are changed and the lists are
                // gathered; notifications and the consumer call happen after it is released.
                synchronized (queue) {
                    removed = queue.entries.remove((Pair) extra);
                    if (removed) {
                        // When entries remain, the three listener lists are collected; when the
                        // last entry was removed, the head item is taken instead and the lists
                        // stay null.
                        if (!queue.entries.isEmpty()) {
                            startList = queue.getStartList();
                            resumeList = queue.getResumeList();
                            pauseList = queue.getPauseList();
                        } else {
                            item = queue.head;
                        }
                    }
                }
                SettableProducerContext.notifyStart(startList);
                SettableProducerContext.notifyResume(resumeList);
                SettableProducerContext.notifyPause(pauseList);
                if (item != null) {
                    // The head is refetched at low priority only while the settings are enabled
                    // and it is not done; otherwise it is released.
                    if (queue.settings.enabled && !item.isDone()) {
                        SettableProducerContext.notifyResume(item.fetch(Priority.LOW));
                    } else {
                        item.release();
                    }
                }
                // If the pair was not in the entries, nothing is notified and the consumer's
                // accept is not called.
                if (removed) {
                    ((EntryConsumer) ((Pair) extra).first).accept();
                }
                break;
            case 1:
                SourceHolder sourceHolder = (SourceHolder) owner;
                // The start is forwarded only while the holder still reports a source.
                if (sourceHolder.hasSource()) {
                    sourceHolder.task.dispatchStart();
                }
                break;
            case 2:
                ((AtomicBoolean) extra).set(true);
                break;
            case 3:
                ((BaseProducer) extra).cancel();
                break;
            case 4:
                ((BaseProducer) extra).cancel();
                break;
            case 5:
                ((BaseProducer) extra).cancel();
                break;
            case 6:
                ((AtomicBoolean) extra).set(true);
                break;
            case 7:
                CheckedRunnableTask checkedTask = (CheckedRunnableTask) owner;
                if (checkedTask.isRunning()) {
                    checkedTask.task.dispatchStart();
                }
                break;
            // Any kind outside 0 to 7 lands here: the producer is cancelled first, then removed
            // from the owner's pending deque under that list's lock.
            default:
                ((BaseProducer) extra).cancel();
                PendingHolder holder = (PendingHolder) ((LocalContentProducer) owner).content;
                PendingList pendingList = (PendingList) holder;
                synchronized (pendingList) {
                    ((Deque) pendingList.tasks).remove((BaseProducer) extra);
                }
                break;
        }
    }
}
