/*
 * Sends one JSON POST to the OTA endpoint and turns the reply into a result through the task.
 * fetch formats the URL from the "flexota.ota.url" system property, or the built-in default, using
 * task.target. It serializes task.holder into a UTF-8 JSON body and runs the request synchronously
 * on the shared client. It then decodes the reply using the charset from the response content type
 * or byte order mark. The reply's "response" member goes to task.parse, and a reply without it
 * becomes an ErrorWrapper.
 */
package defpackage;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OtaClient {
    /**
     * One client, built once in the static initializer, is shared by every fetch call.
     */
    public static final HttpClient httpClient;

    static {
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        httpClient = new HttpClient(clientBuilder);
    }

    public static Object fetch(ReceiverPool task) throws JSONException, EOFException {
        // The %s in the URL template is replaced by task.target, which must be a String or the
        // cast throws.
        String act = String.format(System.getProperty("flexota.ota.url", "https://updates.example/ota/ota.php?act=%s"), (String) task.target);
        RequestBuilder builder = new RequestBuilder();
        Preconditions.checkNotNull(act, "url");
        if (Strings.startsWith(act, "ws:", true)) {
            String s = act.substring(3);
            Preconditions.checkNotNullExpressionValue(s, "this as java.lang.String).substring(startIndex)");
            act = "http:".concat(s);
        } else if (Strings.startsWith(act, "wss:", true)) {
            String s = act.substring(4);
            Preconditions.checkNotNullExpressionValue(s, "this as java.lang.String).substring(startIndex)");
            act = "https:".concat(s);
        }
        Preconditions.checkNotNull(act, "<this>");
        HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
        urlBuilder.parse(null, act);
        builder.url = urlBuilder.build();
        JSONObject data = new JSONObject();
        // task.holder must be a HashMap with String keys; each entry is copied into the JSON body
        // with its value unchanged.
        for (Map.Entry item : (Set<Map.Entry>) ((HashMap) task.holder).entrySet()) {
            data.put((String) item.getKey(), item.getValue());
        }

        Pattern typePattern = ContentType.TYPE_PATTERN;
        ContentType contentType = ContentTypes.parse("application/json");
        String content = data.toString();
        Preconditions.checkNotNull(content, "content");
        Charset fallbackCharset = Charsets.UTF_8;
        // A type with no charset parameter returns null here. The type is then re-parsed as
        // "application/json; charset=utf-8" and the body is encoded in UTF-8.
        Charset charset = contentType.charset(null);
        if (charset == null) {
            String withCharset = contentType + "; charset=utf-8";
            Preconditions.checkNotNull(withCharset, "<this>");
            contentType = null;
            try {
                contentType = ContentTypes.parse(withCharset);
            } catch (IllegalArgumentException e) {
                // an unparsable type leaves the body without a content type
            }
            charset = fallbackCharset;
        }
        byte[] bytes = content.getBytes(charset);
        Preconditions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        // Checks that offset 0 and count bytes.length fit inside the array before the body wraps
        // it.
        IoUtils.checkOffsetAndCount(bytes.length, 0, length);
        builder.method("POST", new ByteArrayBody(length, 0, contentType, bytes));
        HttpRequest request = builder.build();
        Exchange call = new Exchange(httpClient, request, false);
        // The executed flag lets an Exchange run only once. Each fetch builds a fresh one, so this
        // branch is normally skipped.
        if (!call.executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed".toString());
        } else {
            call.timeout.enter();
            call.listener = CallPolicy.instance.createListener();
            call.client.getClass();
            Response response;
            try {
                // The call is queued under the pool's lock. The finally block releases it even
                // when getResponse throws.
                ConnectionPool pool = call.dispatcher.pool;
                synchronized (pool) {
                    ((ArrayDeque) pool.queue).add(call);
                }
                response = call.getResponse();
            } finally {
                call.dispatcher.pool.release(call);
            }
            BodySource body = response.body;
            BufferedSource source = ((TimedValue) body).source;
            String resp;
            try {
                TimedValue realBody = (TimedValue) body;
                int kind = realBody.kind;
                Object rawType = realBody.payload;
                ContentType responseType;
                // kind 0 holds a parsed type, otherwise a raw header value
                switch (kind) {
                    case 0:
                        responseType = (ContentType) rawType;
                        break;
                    default:
                        {
                            String typeValue = (String) rawType;
                            if (typeValue != null) {
                                try {
                                    responseType = ContentTypes.parse(typeValue);
                                    break;
                                } catch (IllegalArgumentException e) {
                                    // falls through to no content type
                                }
                            }
                            responseType = null;
                            break;
                        }
                }
                // A charset named by the response content type replaces UTF-8. Without a content
                // type or charset, UTF-8 stays the default.
                if (responseType != null) {
                    Charset responseCharset = responseType.charset(fallbackCharset);
                    if (responseCharset != null) {
                        fallbackCharset = responseCharset;
                    }
                }
                // A byte order mark at the start of the body, if present, decides the charset
                // ahead of the fallback.
                resp = source.readString(IoUtils.readBomAsCharset(source, fallbackCharset));
            } catch (Throwable e) {
                CloseableUtils.closeFinally(source, e);
                throw e;
            }
            CloseableUtils.closeFinally(source, null);
            JSONObject respJSON = new JSONObject(resp);
            // Only a reply carrying "response" is parsed. Any other JSON reply is thrown whole as
            // the error text with code 0.
            if (respJSON.has("response")) {
                return task.parse(respJSON.get("response"));
            }
            throw new ErrorWrapper(respJSON.toString(), 0);
        }
    }
}
