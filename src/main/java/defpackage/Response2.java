/*
 * Writes a complete HTTP/1.1 reply in one pass: the status line, the extra headers in insertion
 * order, then fixed Content-Type, Content-Length and Connection: close headers, a blank line and
 * the body.
 */
package defpackage;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A plain-text HTTP response with extra headers.
 */
public final class Response2 {
    public final ErrorCode2 status;
    public final String text;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Response2(ErrorCode2 status, String text) {
        this.status = status;
        this.text = text;
    }

    public final void send(OutputStream out) throws IOException {
        // Encoded first so Content-Length counts bytes rather than characters: "é" is one char but
        // two UTF-8 bytes.
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        StringBuilder head = new StringBuilder("HTTP/1.1 " + status.code + " " + status.description + "\r\n");
        for (Map.Entry<String, String> header : headers.entrySet())
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        head.append("Content-Type: text/plain; charset=utf-8\r\nContent-Length: ").append(body.length)
                .append("\r\nConnection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }
}
