package defpackage;

/**
 * Returns the given context unchanged as its coroutine context.
 */
public final class ContextScope implements CoroutineScope {

    public final AdPayload context;

    public ContextScope(AdPayload context) {
        this.context = context;
    }

    @Override
    public AdPayload getCoroutineContext() {
        return this.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
