package defpackage;

/**
 * The outcome a worker reports, such as RetrySignal.
 */
public abstract class BaseSignal {
}
