/*
 * A snapshot taken from a RequestBuilder. newBuilder goes the other way, so a request can be
 * copied and then changed.
 */
package defpackage;

/**
 * An HTTP request: url, method, headers and an optional body.
 */
public final class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;

    public HttpRequest(RequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers.build();
        this.body = builder.body;
    }

    public final RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder();
        builder.url = url;
        // Method and body are set together through method, which takes them as a pair.
        builder.method(method, body);
        // A fresh builder, filled pair by pair from this request's names and values.
        builder.headers = headers.newBuilder();
        return builder;
    }
}
