package defpackage;

import java.util.ArrayDeque;

/**
 * Tasks waiting to run, oldest first.
 */
public final class TaskQueue extends ArrayDeque<Runnable> {
}
