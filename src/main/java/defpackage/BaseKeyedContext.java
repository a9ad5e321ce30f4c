/*
 * A base for one keyed context element: it keeps its ContextKey, hands lookup and key removal to
 * DownloadCounter helpers, and joins with another context through Preconditions.plusContext. fold
 * calls the operation once with the accumulator and this element.
 */
package defpackage;

public abstract class BaseKeyedContext implements KeyedContext {
    public final ContextKey key;

    @Override
    public ArcFactory get(ContextKey key) {
        return DownloadCounter.elementOrNull(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final ArcFactory plus(ArcFactory context) {

        Preconditions.checkNotNull(context, "context");
        return Preconditions.plusContext(this, context);
    }

    @Override
    public final Object fold(Object obj, EqualityMatcher operation) {
        return operation.visit(obj, this);
    }

    @Override
    public KeyedContext minusKey(ContextKey key) {
        return DownloadCounter.minusKeyOf(this, key);
    }

    public BaseKeyedContext(ContextKey key) {
        this.key = key;
    }
}
