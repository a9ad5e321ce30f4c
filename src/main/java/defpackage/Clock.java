/*
 * Abstracts a time source that reports the current time in nanoseconds.
 */
package defpackage;

public interface Clock {
    long nowNanos();
}
