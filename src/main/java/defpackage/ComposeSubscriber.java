package defpackage;

import org.json.JSONException;
import org.json.JSONObject;

import ru.quavorio.flexota.network.objects.App;

/**
 * Asks the OTA server for one app: by id (act "app", param "id"), or by a beta code from the
 * settings (act "redeem", param "code"). The reply is the App.
 */
public final class ComposeSubscriber extends ReceiverPool {

    public ComposeSubscriber(int appId) {
        super("app");
        putValue(appId, "id");
    }

    public ComposeSubscriber(String code) {
        super("redeem");
        putValue(code, "code");
    }

    @Override
    public final Object parse(Object response) throws JSONException {
        return new App((JSONObject) response);
    }

    public final void subscribe(DownloadCallback callback) {
        startLoad(callback);
    }

    public final void execute(DownloadCallback callback) {
        startLoad(callback);
    }
}
