/*
 * Collects the URL, method, headers and body for an HttpRequest. The method starts as GET with no
 * body. build refuses to proceed until a URL has been set.
 */
package defpackage;

public final class RequestBuilder {
    public HttpUrl url;
    public String method = "GET";
    public HeadersBuilder headers = new HeadersBuilder();
    public RequestBody body;

    // Sets the header, replacing any values it had.
    public final RequestBuilder header(String name, String value) {
        headers.removeAll(name);
        headers.add(name, value);
        return this;
    }

    public final RequestBuilder method(String method, RequestBody body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public final HttpRequest build() {
        Preconditions.checkNotNull(url, "url == null");
        return new HttpRequest(this);
    }
}
