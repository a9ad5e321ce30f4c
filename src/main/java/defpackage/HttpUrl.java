/*
 * Wraps a java.net.URL; toString gives that URL's own text form.
 */
package defpackage;

import java.net.URL;

/**
 * An http or https URL.
 */
public final class HttpUrl {
    public final URL url;

    public HttpUrl(URL url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return url.toString();
    }
}
