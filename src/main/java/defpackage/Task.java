/*
 * One-shot result holder: a task completes once, either with a result or as cancelled, under a
 * single lock, and then runs the continuations queued so far. addContinuation either queues a
 * continuation or, if the task is already complete, runs it at once through the immediate
 * executor. call and dispatch hand work to an executor and turn a failed submission into an error
 * on a fresh completion source. Shared completed tasks for true and false are built when the class
 * loads.
 */
package defpackage;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class Task {

    public static final ExecutorWrapper IMMEDIATE_EXECUTOR;
    public static final Task COMPLETED_TRUE;
    public static final Task COMPLETED_FALSE;
    public final Object lock = new Object();
    /**
     * Set to null once the continuations have run; addContinuation adds to it only while completed
     * is false under the lock.
     */
    public ArrayList continuations = new ArrayList();
    public boolean completed;
    public boolean cancelled;
    public Object result;
    public Exception error;

    // Constructor
    public Task() {
    }

    public static Task call(Callable callable, Executor executor) {
        TaskCompletionSource completionSource = new TaskCompletionSource();
        try {
            // If execute throws, the returned task carries the wrapped error and the callable
            // never runs.
            executor.execute(new CallableRunnable(completionSource, callable));
        } catch (Exception e) {
            completionSource.setError(new ErrorWrapper(e));
        }
        return completionSource.task;
    }

    public static void dispatch(Continuation continuation, Task arg, TaskCompletionSource tsc, Executor executor) {
        try {
            executor.execute(new ContinuationRunnable(tsc, continuation, arg));
        } catch (Exception e) {
            tsc.setError(new ErrorWrapper(e));
        }
    }

    public void addContinuation(Continuation continuation) {
        ExecutorWrapper executor = IMMEDIATE_EXECUTOR;
        TaskCompletionSource completionSource = new TaskCompletionSource();
        boolean isCompleted;

        synchronized (lock) {
            // The inner synchronized block takes the same lock again, which is reentrant and adds
            // no extra exclusion.
            synchronized (this.lock) {
                isCompleted = this.completed;
            }
            if (!isCompleted) {
                continuations.add(new ContinuationEntry(continuation, completionSource, executor));
            }
        }

        // This path runs only for a task that was already complete, so the continuation sees its
        // final state.
        if (isCompleted) {
            try {
                executor.execute(new ContinuationRunnable(completionSource, continuation, this));
            } catch (Exception e) {
                completionSource.setError(new ErrorWrapper(e));
            }
        }
    }

    public boolean trySetResult(Object result) {
        synchronized (lock) {
            if (!completed) {
                // completed is set first, so a later trySetResult or trySetCancelled returns false
                // and does not run the continuations again.
                completed = true;
                this.result = result;
                // Wakes any thread waiting on the lock for completion.
                lock.notifyAll();
                runContinuations();
                return true;
            }
            return false;
        }
    }

    public boolean trySetCancelled() {
        synchronized (lock) {
            if (!completed) {
                completed = true;
                cancelled = true;
                lock.notifyAll();
                runContinuations();
                return true;
            }
            return false;
        }
    }

    public void runContinuations() {
        synchronized (lock) {
            // Continuations run on the completing thread while it holds the lock; one that throws
            // ends the loop, leaves later ones unrun and leaves the list non-null.
            for (Continuation continuation : (ArrayList<Continuation>) continuations) {
                try {
                    continuation.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // Checked exceptions are wrapped in a RuntimeException, while unchecked ones
                    // pass through unchanged.
                    throw new RuntimeException(e);
                }
            }
            continuations = null;
        }
    }

    public boolean hasError() {
        synchronized (lock) {
            return getError() != null;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            return error;
        }
    }

    static {
        TaskExecutor2 executors = TaskExecutor2.INSTANCE;
        ExecutorService background = executors.executor;
        IMMEDIATE_EXECUTOR = executors.wrapper;
        ExecutorRef mainExecutor = ExecutorHolder.INSTANCE.executor;

        new Task(null);
        // COMPLETED_TRUE and COMPLETED_FALSE are already complete when stored, because the Boolean
        // constructor calls trySetResult.
        COMPLETED_TRUE = new Task(true);
        COMPLETED_FALSE = new Task(false);
        new Task(0);
    }

    public Task(Boolean result) {
        this();
        trySetResult(result);
    }

    /**
     * Whatever int is passed, the task ends cancelled with no result.
     */
    public Task(int zero) {
        this();
        trySetCancelled();
    }
}
