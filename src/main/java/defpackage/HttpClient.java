package defpackage;

/**
 * Sends requests through Exchange; pool holds the calls running now.
 */
public final class HttpClient {
    public final int connectTimeout;
    public final int readTimeout;
    public final ConnectionPool pool = new ConnectionPool();

    public HttpClient(HttpClientBuilder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
    }
}
