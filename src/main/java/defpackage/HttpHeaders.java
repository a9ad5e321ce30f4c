package defpackage;

public final class HttpHeaders {

    // Cookies would go to the jar here; the only jar, NoCookieJar, keeps none.
    public static void receiveHeaders(CookieJar cookieJar, HttpUrl url, Headers headers) {
    }

    /**
     * A reply to HEAD, a 1xx, 204 or 304 has no body unless its headers give a length or
     * chunked transfer.
     */
    public static boolean hasBody(Response response) {
        if (response.request.method.equals("HEAD")) {
            return false;
        }
        int code = response.code;
        if ((code < 100 || code >= 200) && code != 204 && code != 304) {
            return true;
        }
        String length = Response.header(response, "Content-Length");
        return (length != null && !length.equals("-1"))
                || "chunked".equalsIgnoreCase(Response.header(response, "Transfer-Encoding"));
    }
}
