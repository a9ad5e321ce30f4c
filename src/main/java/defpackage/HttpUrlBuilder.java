package defpackage;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Builds an HttpUrl from text, resolved against a base URL when one is given.
 */
public final class HttpUrlBuilder {
    public HttpUrl base;
    public String input;

    public final HttpUrlBuilder parse(HttpUrl base, String input) {
        this.base = base;
        this.input = input;
        return this;
    }

    // Throws IllegalArgumentException for text that is no URL.
    public final HttpUrl build() {
        try {
            return new HttpUrl(base == null ? new URL(input) : new URL(base.url, input));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid URL: " + input, e);
        }
    }
}
