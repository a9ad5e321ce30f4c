/*
 * Builds a DownloadRequest from a JSONObject. "url" is required, since getString throws
 * JSONException when it is missing. "payload" is copied only when it is present and not JSON null;
 * otherwise it stays unset.
 */
package defpackage;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlPayloadParser extends ReceiverPool {

    @Override
    public final Object parse(Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        DownloadRequest request = new DownloadRequest();
        request.url = json.getString("url");
        if (json.has("payload") && !json.isNull("payload")) {
            request.payload = json.getJSONObject("payload");
        }
        return request;
    }

    public UrlPayloadParser(String str) {
        super(str);
    }

}
