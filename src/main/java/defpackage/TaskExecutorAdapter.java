/*
 * Lets an ExecutorService be used where a plain Executor is expected, handing each runnable
 * straight to the service's execute.
 */
package defpackage;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs tasks on an executor service.
 */
public final class TaskExecutorAdapter implements Executor {
    public final ExecutorService service;

    public TaskExecutorAdapter(ExecutorService service) {
        this.service = service;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.service.execute(runnable);
    }
}
