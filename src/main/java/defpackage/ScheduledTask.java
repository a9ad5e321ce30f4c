/*
 * Pairs a runnable with the executor it should run on; next links entries into a chain, and EMPTY
 * is a shared node holding neither.
 */
package defpackage;

import java.util.concurrent.Executor;

public final class ScheduledTask {
	public static final ScheduledTask EMPTY = new ScheduledTask(null, null);
	public final Runnable task;
	public final Executor executor;
	public ScheduledTask next;

	public ScheduledTask(Runnable task, Executor executor) {
		this.task = task;
		this.executor = executor;
	}
}
