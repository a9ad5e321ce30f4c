/*
 * Wraps one ArcFactory as a CoroutineScope, handing it back unchanged as the coroutine context and
 * printing it in toString.
 */
package defpackage;

public final class ContextScope implements CoroutineScope {

    public final ArcFactory context;

    public ContextScope(ArcFactory context) {
        this.context = context;
    }

    @Override
    public ArcFactory getCoroutineContext() {
        return this.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
