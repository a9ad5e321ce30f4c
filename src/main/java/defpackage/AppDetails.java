package defpackage;

import org.json.JSONObject;

/**
 * The info card of an app page ("info": text, icon help/info/warn); a cache file's type, key and
 * extension.
 */
public final class AppDetails {
    public String text, iconName;
    public String type, key, extension;

    public AppDetails() {
    }

    public AppDetails(JSONObject info) {
        text = info.optString("text");
        iconName = info.optString("icon");
    }
}
