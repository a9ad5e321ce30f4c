/*
 * Thread that sets its own OS scheduling priority at the start of run, then runs the given
 * Runnable at that priority.
 */
package defpackage;

public final class PriorityThread extends Thread {
	public final int priority;

	@Override
	public final void run() {
		android.os.Process.setThreadPriority(this.priority);
		super.run();
	}

	public PriorityThread(final Runnable runnable, final String s, final int priority) {
		super(runnable, s);
		this.priority = priority;
	}
}
