/*
 * Takes the request from the chain, copies it into a builder and fills in the body, host,
 * connection, encoding and user-agent headers the caller left unset. The built request goes to
 * chain.proceed, and the returned response's headers are handed to the cookie jar. The local
 * transparentGzip flag links the two halves: this code unwraps a gzip response body only when it
 * was the one that asked for gzip.
 */
package defpackage;

/**
 * Bridges from application code to network code. First, it builds a network request from a user
 * request. Then it proceeds to call the network. Finally, it builds a user response from the network
 * response.
 */
public final class BridgeInterceptor implements Interceptor {
    public final CookieJar cookieJar;

    public BridgeInterceptor(NoCookieJar cookieJar) {
        // A null jar fails here rather than later, when response headers are passed to it.
        Preconditions.checkNotNull(cookieJar, "cookieJar");
        this.cookieJar = cookieJar;
    }

    @Override
    public final Response intercept(Chain chain) {
        HttpRequest userRequest = chain.request;
        RequestBuilder requestBuilder = userRequest.newBuilder();

        RequestBody body = (RequestBody) userRequest.body;
        if (body != null) {
            ContentType contentType = body.contentType;
            if (contentType != null) {
                requestBuilder.header("Content-Type", contentType.mediaType);
            }

            long contentLength = body.contentLength;
            // A length of -1 means unknown. A 12-byte body gets "Content-Length: 12" and loses
            // Transfer-Encoding, while an unknown length gets chunked encoding instead, so the two
            // headers never appear together.
            if (contentLength != -1) {
                requestBuilder.header("Content-Length", String.valueOf(contentLength));
                requestBuilder.headers.removeAll("Transfer-Encoding");
            } else {
                requestBuilder.header("Transfer-Encoding", "chunked");
                requestBuilder.headers.removeAll("Content-Length");
            }
        }

        // Headers the caller already set are left as they are; only missing ones are added.
        if (((Headers) userRequest.headers).get("Host") == null) {
            requestBuilder.header("Host", HostUtil.hostHeader((HttpUrl) userRequest.url, false));
        }

        if (((Headers) userRequest.headers).get("Connection") == null) {
            requestBuilder.header("Connection", "Keep-Alive");
        }

        boolean transparentGzip = false;
        // Gzip is not requested when the caller set its own Accept-Encoding or asked for a Range,
        // so the caller then gets the raw bytes.
        if (((Headers) userRequest.headers).get("Accept-Encoding") == null
                && ((Headers) userRequest.headers).get("Range") == null) {
            transparentGzip = true;
            requestBuilder.header("Accept-Encoding", "gzip");
        }

        HttpUrl url = (HttpUrl) userRequest.url;
        // The cookie jar loads no cookies, so no Cookie header is added; only the URL is checked.
        Preconditions.checkNotNull(url, "url");

        if (((Headers) userRequest.headers).get("User-Agent") == null) {
            requestBuilder.header("User-Agent", "okhttp/4.12.0");
        }

        Response networkResponse = chain.proceed(requestBuilder.build());

        HttpHeaders.receiveHeaders(cookieJar, url, networkResponse.headers);

        ResponseBuilder responseBuilder = networkResponse.newBuilder();
        // The rebuilt response points at the caller's request, not the one with the added headers.
        responseBuilder.request = userRequest;

        // All three must hold: this code asked for gzip, the server answered gzip in any letter
        // case, and the response has a body.
        if (transparentGzip
                && Strings.equalsIgnoreCase("gzip", Response.header(networkResponse, "Content-Encoding"))
                && HttpHeaders.hasBody(networkResponse)) {
            BodySource responseBody = networkResponse.body;
            if (responseBody != null) {
                GzipSource gzipSource = new GzipSource(((TimedValue) responseBody).source);
                HeadersBuilder strippedHeaders = networkResponse.headers.newBuilder();
                strippedHeaders.removeAll("Content-Encoding");
                // Both headers describe the compressed bytes, so they are dropped, and the new
                // body's length is given as -1.
                strippedHeaders.removeAll("Content-Length");
                responseBuilder.headers = strippedHeaders.build().newBuilder();
                String contentType = Response.header(networkResponse, "Content-Type");
                responseBuilder.body = new TimedValue(contentType, -1L, new BufferedSource2(gzipSource));
            }
        }

        return responseBuilder.build();
    }
}
