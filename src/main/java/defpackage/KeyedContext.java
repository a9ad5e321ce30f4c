package defpackage;

/**
 * Element of the {@linkplain ArcFactory coroutine context}, identified by its key.
 */
public interface KeyedContext extends ArcFactory {

    /**
     * Key under which this element is found in its context.
     */
    ContextKey getKey();
}
