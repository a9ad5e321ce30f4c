package defpackage;

/**
 * An HTTP request as the server hands it to serve: its path.
 */
public final class Request2 {
    public final String uri;

    public Request2(String uri) {
        this.uri = uri;
    }
}
