package defpackage;

/**
 * How work is scheduled: the clock and the most items a limited scheduler takes.
 */
public final class SchedulerConfig {
    public final TimeSource clock = new TimeSource();
    public int maxSchedulerLimit = 20;
}
