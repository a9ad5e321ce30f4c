package defpackage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.network.objects.App;

/**
 * Asks the OTA server for apps (act "apps"): a catalogue page from "offset", or with "ids" just
 * those apps. Closed betas come only when their id is in "betas" and a token for them in
 * "tokens". The reply is a list of App.
 */
public final class AdRequest extends ReceiverPool {

    public AdRequest(int offset) {
        super("apps");
        putValue(offset, "offset");
        putValue(tokens(), "tokens");
    }

    // The access tokens of the joined betas.
    public static JSONArray tokens() {
        JSONArray tokens = new JSONArray();
        for (Object entry : FlexApp.betaApps) {
            tokens.put(((AppEntry) entry).accessToken);
        }
        return tokens;
    }

    public final void setSlots(int[] betaIds) {
        putValue(toJson(betaIds), "betas");
    }

    public final void setAppIds(int[] ids) {
        putValue(toJson(ids), "ids");
    }

    public static JSONArray toJson(int[] values) {
        JSONArray array = new JSONArray();
        for (int value : values) {
            array.put(value);
        }
        return array;
    }

    public final void execute(DownloadCallback callback) {
        startLoad(callback);
    }

    @Override
    public final Object parse(Object response) throws JSONException {
        JSONArray array = (JSONArray) response;
        ArrayList<App> apps = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            apps.add(new App(array.getJSONObject(i)));
        }
        return apps;
    }
}
