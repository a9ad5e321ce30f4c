/*
 * Callback that, when invoked with a Throwable, passes its current scope to the wrapped
 * continuation's failure handler and returns the unit value. The throwable itself is not
 * forwarded; isHandled defers to the scope's recoverability check.
 */
package defpackage;

public final class ExceptionResumer extends AbstractCallback implements ContinuationHandler {
    public final ContinuationJob continuation;

    public ExceptionResumer(final CoroutineScopeRef continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void handleException(final Throwable t) {
        final CoroutineScopeRef scope = getScope();
        ((CoroutineScopeRef) continuation).handleFailure(scope);
    }

    @Override
    public final Object invoke(final Object o) {
        // The cast throws ClassCastException for a non-Throwable argument.
        handleException((Throwable) o);
        return UnitValue.INSTANCE;
    }

    @Override
    public final boolean isHandled(final Throwable t) {
        return getScope().isRecoverable(t);
    }
}
