package defpackage;

/**
 * The result of a started worker.
 */
public final class WorkFuture extends ResultHolder2 implements FutureRequest {
}
