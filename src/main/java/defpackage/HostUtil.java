package defpackage;

import java.net.URL;

public final class HostUtil {

    // The Host header value: the host, an IPv6 one in brackets, and the port unless default.
    public static String hostHeader(HttpUrl httpUrl, boolean includeDefaultPort) {
        URL url = httpUrl.url;
        String host = url.getHost().contains(":") && !url.getHost().startsWith("[") ? "[" + url.getHost() + "]" : url.getHost();
        int port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
        return includeDefaultPort || port != url.getDefaultPort() ? host + ":" + port : host;
    }
}
