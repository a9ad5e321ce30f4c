/*
 * A ThreadFactory that builds each thread as a PriorityThread, using the name and priority fields
 * as they are at the time of the call.
 */
package defpackage;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory
{
    public String name;
    public int priority;
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        return new PriorityThread(runnable, this.name, this.priority);
    }
}
