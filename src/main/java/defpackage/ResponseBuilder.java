/*
 * Mutable fields for a Response; build hands itself to the Response constructor.
 */
package defpackage;

public final class ResponseBuilder {
    public HttpRequest request;
    public int code;
    public HeadersBuilder headers = new HeadersBuilder();
    public BodySource body;

    public final Response build() {
        return new Response(this);
    }
}
