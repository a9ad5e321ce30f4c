package defpackage;

/**
 * Settings of an HttpClient: connect and read timeouts in milliseconds.
 */
public final class HttpClientBuilder {
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
}
