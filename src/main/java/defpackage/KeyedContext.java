package defpackage;

/**
 * Element of the {@linkplain AdPayload coroutine context}, identified by its key.
 */
public interface KeyedContext extends AdPayload {

    /**
     * Key under which this element is found in its context.
     */
    ContextKey getKey();
}
