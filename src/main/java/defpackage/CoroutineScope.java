package defpackage;

/**
 * Where coroutines are started: it holds the context they run in.
 */
public interface CoroutineScope {
    ArcFactory getCoroutineContext();
}
