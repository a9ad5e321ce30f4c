package defpackage;

import org.json.JSONObject;

/**
 * Where to download an APK: url, and the payload the server adds (may be null).
 */
public final class DownloadRequest {
    public String url;
    public JSONObject payload;
}
