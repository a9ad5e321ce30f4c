/*
 * Immutable HTTP reply made from a ResponseBuilder. newBuilder copies it back into a builder, with
 * the headers reopened for editing, so a changed copy can be built. header looks up one header
 * value by name.
 */
package defpackage;

/**
 * An HTTP reply: the request it answers, its status code, headers and body.
 */
public final class Response {
    public final HttpRequest request;
    public final int code;
    public final Headers headers;
    public final BodySource body;

    public Response(ResponseBuilder builder) {
        this.request = builder.request;
        this.code = builder.code;
        this.headers = builder.headers.build();
        this.body = builder.body;
    }

    public final ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder();
        builder.request = request;
        builder.code = code;
        builder.headers = headers.newBuilder();
        builder.body = body;
        return builder;
    }

    public static String header(Response response, String name) {
        return response.headers.get(name);
    }
}
