/*
 * Performs one HTTP exchange with HttpURLConnection. proceed applies the client's timeouts, the
 * method and every header pair, and streams any body with a fixed length. It then builds a
 * Response from the status, the response headers and a body stream. The exchange supplies the
 * timeouts, and the request passed to proceed is the one sent, not the field.
 */
package defpackage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * The network end of an exchange's interceptors: proceed sends the request over
 * HttpURLConnection and reads the reply.
 */
public final class Chain {
    public final Exchange exchange;
    public final HttpRequest request;

    public Chain(Exchange exchange, HttpRequest request) {
        this.exchange = exchange;
        this.request = request;
    }

    public final Response proceed(HttpRequest request) {
        try {
            HttpURLConnection connection = (HttpURLConnection) request.url.url.openConnection();
            connection.setConnectTimeout(exchange.client.connectTimeout);
            connection.setReadTimeout(exchange.client.readTimeout);
            // Caching is turned off so every call reaches the server.
            connection.setUseCaches(false);
            connection.setRequestMethod(request.method);
            String[] headers = request.headers.namesAndValues;
            for (int i = 0; i < headers.length; i += 2) {
                connection.setRequestProperty(headers[i], headers[i + 1]);
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                // Fixed-length mode sends the body as it is written instead of buffering it, and
                // it needs the exact byte count up front.
                connection.setFixedLengthStreamingMode(request.body.contentLength);
                try (OutputStream out = connection.getOutputStream()) {
                    request.body.writeTo(out);
                }
            }
            ResponseBuilder builder = new ResponseBuilder();
            builder.request = request;
            builder.code = connection.getResponseCode();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // The null key is the status line.
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        builder.headers.add(field.getKey(), value);
                    }
                }
            }
            // An error status has its body on the error stream, which is null when it is empty.
            InputStream in = builder.code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                in = new ByteArrayInputStream(new byte[0]);
            }
            // The body stream stays open here; the caller reads it and closes it.
            builder.body = new TimedValue(connection.getContentType(), connection.getContentLengthLong(), new BufferedSource2(in));
            return builder.build();
        } catch (IOException e) {
            throw IoUtils.rethrow(e);
        }
    }
}
