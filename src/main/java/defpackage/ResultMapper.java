/*
 * Single-argument function whose behaviour is picked by the arity tag given at construction, with
 * captured as its bound object. Tags 0 and 3 pass a throwable to handle, where 0 completes a
 * wrapped future and 3 resumes a callback with Unit. Tag 1 formats a collection element, 2 cuts a
 * substring by range, and any other tag tries to convert a throwable with a captured converter.
 */
package defpackage;

import java.util.concurrent.CancellationException;

public final class ResultMapper extends BaseLambda implements Converter {
    public final Object captured;
    public final int arity;

    public ResultMapper(int arity, Object captured) {
        super(1);
        this.arity = arity;
        this.captured = captured;
    }

    public final void handle(Throwable throwable) {
        Object obj = captured;
        switch (arity) {
            case 0:
                // A null throwable means success, which is only valid once the future is already
                // done; otherwise IllegalArgumentException is thrown.
                if (throwable == null) {
                    if (!((FutureWrapper)obj).future.isDone())
                        throw new IllegalArgumentException("Failed requirement.".toString());
                } else if (throwable instanceof CancellationException)
                    ((FutureWrapper)obj).future.cancel(true);
                else {
                    // Unwraps one level of cause so the future fails with the underlying exception
                    // rather than its wrapper.
                    ResultHolder2 settableFuture = ((FutureWrapper)obj).future;
                    Throwable cause = throwable.getCause();
                    if (cause != null)
                        throwable = cause;
                    settableFuture.setException(throwable);
                }
                break;
            default:
                ((Callback5)((CallbackSupplier)obj)).resume(Unit.INSTANCE);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = captured;
        switch (arity) {
            case 0:
                this.handle((Throwable) obj);
                return unit;
            case 1:
                // An element that is the captured collection itself prints as "(this Collection)",
                // so a self-containing collection does not recurse while being printed.
                return obj == (BaseCollection) obj2 ? "(this Collection)" : String.valueOf(obj);
            case 2:
                IntRange intRange = (IntRange) obj;
                Preconditions.checkNotNullParameter(intRange, "it");
                return Strings.substring((CharSequence) obj2, intRange);
            case 3:
                this.handle((Throwable) obj);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                Converter function1 = (Converter) obj2;
                obj = null;
                try {
                    Throwable th2 = (Throwable) function1.invoke(th);
                    // The converted throwable is kept only if its message equals the original's
                    // message or the original's toString(); otherwise the result is null.
                    obj2 = (Preconditions.areEqual(th.getMessage(), th2.getMessage()) || Preconditions.areEqual(th2.getMessage(), th.toString())) ? th2 : null;
                } catch (Throwable th3) {
                    // A converter that throws yields a failure value instead of propagating the
                    // exception.
                    obj2 = ResultKt.createFailure(th3);
                }
                // A NoOpMarker value leaves the result null; anything else is returned cast to
                // Throwable.
                if (!(obj2 instanceof NoOpMarker))
                    obj = obj2;
                return (Throwable) obj;
        }
    }
}
