package defpackage;

/**
 * Thread pool sizes for background tasks, from the processor count.
 */
public final class ExecutorConfig {
    public static final ExecutorConfig DEFAULT = new ExecutorConfig();
    public static final int corePoolSize = Runtime.getRuntime().availableProcessors() + 1;
    public static final int maxPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
}
