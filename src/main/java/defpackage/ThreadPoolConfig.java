/*
 * Stores the count of available processors, read once when the class is initialized.
 */
package defpackage;

public abstract class ThreadPoolConfig {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
