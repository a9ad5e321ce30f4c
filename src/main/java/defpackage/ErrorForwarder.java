package defpackage;

/**
 * A one-argument Converter that sends a Throwable to handleError and returns Unit.INSTANCE. What
 * happens depends on kind, which selects how source, value and context are read.
 */
public final class ErrorForwarder extends BaseLambda implements Converter {
    public final int kind;
    public final Object source;
    public final Object value;
    public final Object context;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing, and kind is used only inside handleError.
        switch (this.kind) {
            case 0:
                handleError((Throwable) obj);
                return unit;
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }

    /**
     * This constructor always sets kind to 1, so source is read as a Converter and context as an
     * AdPayload.
     */
    public ErrorForwarder(Converter converter, Object value, AdPayload adPayload) {
        super(1);
        this.kind = 1;
        this.source = converter;
        this.value = value;
        this.context = adPayload;
    }

    /**
     * The Throwable argument is not used. Kind 1 builds an ErrorWrapper from the converter and
     * value alone.
     */
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 0:
                // Kind 0 does nothing when value is Sentinel.EMPTY. Otherwise it hands context to
                // MethodNameBuilder.fail.
                if (this.value != Sentinel.EMPTY) {
                    Converter producer = ((ProducerHolder) this.source).producer;
                    MethodNameBuilder.fail(this.context);
                    throw null;
                }
                return;
            default:
                Converter converter = (Converter) this.source;
                AdPayload adPayload = (AdPayload) this.context;
                ErrorWrapper wrap = Preconditions.wrap(converter, this.value, null);
                // A null wrap means there is nothing to report, so nothing reaches the AdPayload.
                if (wrap != null) {
                    Preconditions.report(adPayload, wrap);
                    return;
                }
                return;
        }
    }
}
