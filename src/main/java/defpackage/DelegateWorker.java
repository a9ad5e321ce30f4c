package defpackage;

/**
 * A worker started by its class name; startWork begins the work and returns its result.
 */
public abstract class DelegateWorker {

    public abstract WorkFuture startWork();
}
