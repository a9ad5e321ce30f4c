/*
 * Passes each result to the downstream sink. A non-null AdRequest2 is finished first if it is not
 * already finished, and a null result is forwarded as null.
 */
package defpackage;

public final class ForwardingSink extends AdHandlerBase {
    public ForwardingSink(ResponseSink downstream) {
        super(downstream);
    }

    @Override
    public final void onResult(int reqId, Object response) {
        AdRequest2 ad = (AdRequest2) response;
        ResponseSink responseSink = this.downstream;
        if (ad == null) {
            responseSink.deliver(reqId, null);
            return;
        }
        if (!AdRequest2.isFinished(ad)) {
            ad.finish();
        }
        responseSink.deliver(reqId, ad);
    }
}
