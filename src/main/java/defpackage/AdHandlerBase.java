package defpackage;

/**
 * A consumer that handles results before they reach consumer; failure and cancellation pass
 * straight on unless overridden.
 */
public abstract class AdHandlerBase implements Consumer {
    public final Consumer consumer;

    public AdHandlerBase(Consumer consumer) {
        this.consumer = consumer;
    }

    public abstract void onNext(int status, Object result);

    public void onError(Throwable error) {
        consumer.onFailure(error);
    }

    public void onComplete() {
        consumer.onCancellation();
    }

    @Override
    public final void onNewResult(int status, Object result) {
        onNext(status, result);
    }

    @Override
    public final void onFailure(Throwable error) {
        onError(error);
    }

    @Override
    public final void onCancellation() {
        onComplete();
    }
}
