/*
 * Holds a volatile int, _size, which the static sizeUpdater changes atomically without locking.
 */
package defpackage;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class SizeTracker
{
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(SizeTracker.class,
            "_size");
    private volatile int _size;
}
