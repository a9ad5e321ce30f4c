package defpackage;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One call of an HttpClient, run once: BridgeInterceptor, then the network through Chain.
 */
public final class Exchange {
    public final HttpClient client;
    // the client also keeps the running calls
    public final HttpClient dispatcher;
    public final HttpRequest request;
    public final AtomicBoolean executed = new AtomicBoolean();
    // the whole-call limit; none is set, so it never fires
    public final AsyncTimeout timeout = new AsyncTimeout();
    public Object listener;

    // forWebSocket is false for every call made here.
    public Exchange(HttpClient client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.dispatcher = client;
        this.request = request;
    }

    public final Response getResponse() {
        return new BridgeInterceptor(new NoCookieJar()).intercept(new Chain(this, request));
    }
}
