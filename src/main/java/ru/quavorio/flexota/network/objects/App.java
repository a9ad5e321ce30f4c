/*
 * Builds an app record from a server JSON object, deriving its gradient colours, its beta type and
 * an AppInstallState bound to the app. install then picks one of three paths from that state: a
 * closed-beta sign-in page in a WebView dialog backed by a local callback server, launching the
 * installed package, or starting a download. Downloads live under a per-app private directory, and
 * requestInstall passes the resulting APK path and package name to InstallActivity.
 */
package ru.quavorio.flexota.network.objects;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Keep;

import defpackage.AdLoader2;
import defpackage.AppDetails;
import defpackage.AppDownloadCallback;
import defpackage.AppEntry;
import defpackage.AppInstallState;
import defpackage.AuthHandler;
import defpackage.ConnectionCloser;
import defpackage.Dialog2;
import defpackage.DialogBuilder;
import defpackage.DialogParams;
import defpackage.DownloadCounter;
import defpackage.DownloadErrorHandler;
import defpackage.EditableWebView;
import defpackage.InstallState;
import defpackage.InstallStateEvent;
import defpackage.PortProbe;
import defpackage.UpdateNotifier;
import defpackage.WebViewClientImpl;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.InstallActivity;

public class App {
    public final String title, developer, description, descriptionHtml, icon, packageName, betaAuth, changelog;
    public final ArrayList<String> screenshots = new ArrayList<>();
    public final int id, betaId, betaType;
    public int gradientStart, gradientEnd;
    public AppInstallState versionInfo;
    // The install button's text, worked out once; cleared when the app's state changes.
    public CharSequence label;
    // Set while something watches the installed version (AppInstallState.bind).
    public AppInstallState listener;
    public final AppDetails details;

    public static final HashMap cache = new HashMap<>();

    @Keep
    public App(JSONObject data) throws JSONException {
        // Only id is required: getInt throws JSONException when it is missing or not a number. The
        // opt reads fall back to an empty string or 0 instead.
        id = data.getInt("id");
        title = data.optString("title");
        developer = data.optString("developer");
        description = data.optString("description");
        // Falls back to the short description when description_long is absent.
        descriptionHtml = data.optString("description_long", description);
        icon = data.optString("icon");
        packageName = data.optString("package");
        betaId = data.optInt("beta_id");
        betaAuth = data.optString("beta_auth");
        String changelogRaw = data.optString("changelog");
        // optString returns a JSON null as the text "null", which is mapped to an empty changelog.
        changelog = changelogRaw.equals("null") ? "" : changelogRaw;
        String gradient = data.optString("gradient");
        if(!gradient.isEmpty()) {
            try {
                // Expects two hex colours joined by a colon; a bad hex digit or a missing second
                // part throws and falls back to the default pair. For example, "8E2DE2" parses to
                // 0x8E2DE2, and subtracting 0x1000000 gives the int 0xFF8E2DE2.
                String[] gradient_arr = gradient.split(":");
                // colors come as RRGGBB; subtracting 1 << 24 turns them into opaque ARGB
                gradientStart = Integer.parseInt(gradient_arr[0], 16) - (1 << 24);
                gradientEnd = Integer.parseInt(gradient_arr[1], 16) - (1 << 24);
            } catch (Exception ignored) {
                gradientStart = 0xFF8E2DE2;
                gradientEnd = 0xFF4A00E0;
            }
        } else {
            gradientStart = 0xFF8E2DE2;
            gradientEnd = 0xFF4A00E0;
        }
        // 3 = closed beta, 2 = public beta, 1 = no beta
        switch (data.optString("beta_type")) {
            case "closed":
                betaType = 3;
                break;
            case "public":
                betaType = 2;
                break;
            default:
                betaType = 1;
                break;
        }
        AppInstallState info = new AppInstallState();
        // Mode 1 stays when versioning is missing or unrecognised, and version keeps the raw JSON
        // value.
        info.mode = 1;
        // For a closed beta, isInBeta means not yet joined. Finding the id in betaApps flips it
        // to subscribed. Other beta types leave both flags at their defaults.
        if(betaType == 3) {
            info.isInBeta = true;
            for(AppEntry e : (List<AppEntry>) FlexApp.betaApps) {
                if(e.id == id) {
                    info.isSubscribed = true;
                    info.isInBeta = false;
                    break;
                }
            }
            if(info.isInBeta) info.isSubscribed = false;
        }
        Object versionObj = data.opt("version");
        info.version = versionObj;
        String versioning = data.optString("versioning");
        switch (versioning) {
            case "pmint":
                info.mode = 1;
                // pmint needs the version as a decimal string, which is stored as an Integer so it
                // can be compared as a number.
                info.version = Integer.parseInt((String) versionObj);
                break;

            case "pmstring":
                info.mode = 2;
                break;

            case "commit":
                info.mode = 3;
                // Commit mode also records meta_class, which is empty when absent.
                info.className = data.optString("meta_class");
                break;
        }
        // The state is bound to this app before it is published through versionInfo.
        info.bind(this);
        versionInfo = info;

        if(data.has("screenshots")) {
            // A screenshots key holding a non-array yields null here, which leaves the list empty.
            JSONArray screenshotsJson = data.optJSONArray("screenshots");
            if(screenshotsJson != null)
                for (int i = 0; i < screenshotsJson.length(); i++)
                    screenshots.add(screenshotsJson.optString(i));
        }
        // details stays null without an info key. An info value that is not an object reaches
        // AppDetails as null.
        if(data.has("info"))
            details = new AppDetails(data.optJSONObject("info")); else details = null;
    }

    public final File getDownloadDir() {
        // getDir creates the private app_downloads directory if needed. For id 42, the result is
        // <data dir>/app_downloads/app/42.
        return new File(FlexApp.instance.getDir("downloads", Context.MODE_PRIVATE), "app" + File.separator + id);
    }

    public final File getApkFile() {
        File dir = getDownloadDir();
        // version is an Object, so its string form names the file: 15 gives 15.apk, and null gives
        // null.apk.
        File apk = new File(dir, versionInfo.version + ".apk");
        try {
            // The canonical path must lie inside the download directory. A version such as "../x"
            // resolves outside it and is rejected with IllegalStateException, and so is any
            // IOException raised while resolving.
            if (!apk.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator))
                throw new IllegalStateException("Invalid version: " + versionInfo.version);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return apk;
    }

    public final void install(final Context context) {
        if(versionInfo.isInBeta) {

            // The BETA_CHECK event is posted before the sign-in dialog is built.
            FlexApp.eventBus.post(new InstallStateEvent(packageName, InstallState.BETA_CHECK));

            // The dialog is created after PortProbe, so it is shared through an AtomicReference
            // that PortProbe can read once it is set.
            final AtomicReference<Dialog2> betaDialog = new AtomicReference<>();
            final PortProbe probe = new PortProbe(this, betaDialog);
            // find a free local port for the auth callback server
            int port = 2956;
            // Each port, starting at 2956, is tried by opening and closing a ServerSocket. A port
            // that fails to bind is skipped for the next one, and the loop moves on after the
            // first port that binds.
            while(true) {
                try {
                    new ServerSocket(port).close();
                } catch (Exception e) {
                    e.printStackTrace();
                    port++;
                    continue;
                }
                final AuthHandler handler = new AuthHandler(port);
                handler.portProbe = probe;
                try {
                    handler.start();
                    final WebView view = new EditableWebView(context);
                    view.getSettings().setJavaScriptEnabled(true);
                    view.setWebViewClient(new WebViewClientImpl());
                    view.loadUrl(String.format(betaAuth, "http://127.0.0.1:" + (handler.connection == null ? -1 : handler.connection.getLocalPort()) + "/"));
                    DialogBuilder builder = new DialogBuilder(context);
                    DialogParams params = builder.params;
                    params.view = view;
                    // Dismissing the dialog runs ConnectionCloser with this handler.
                    params.dismissListener = new ConnectionCloser(this, handler);
                    betaDialog.set(builder.create());
                    betaDialog.get().show();
                } catch (IOException e) {
                    // An IOException from starting the handler or building the dialog is only
                    // logged. No dialog appears, and no other port is tried, because the loop
                    // still breaks.
                    e.printStackTrace();
                }
                break;
            }
        } else if(versionInfo.isSubscribed && versionInfo.found && !needsUpdate()) {
            // When versionInfo reports subscribed and found and needsUpdate is false, the
            // package's launch intent is started instead of a download.
            FlexApp.instance.startActivity(FlexApp.instance.getPackageManager().getLaunchIntentForPackage(packageName));
        } else {
            // Every other case starts a download, with two UpdateNotifier instances tagged 0 and 1
            // sharing one error handler.
            DownloadErrorHandler ourErrorHandler = new DownloadErrorHandler(FlexApp.instance);
            DownloadCounter.start(this,
                    new UpdateNotifier(0, ourErrorHandler, this),
                    new UpdateNotifier(1, ourErrorHandler, this),
                    new AppDownloadCallback(this, 0), false);
        }
    }

    /**
     * Hands the downloaded APK to InstallActivity.
     */
    public final void requestInstall(View view) {
        // getApkFile can throw IllegalStateException here, before any intent is sent.
        Intent intent = new Intent(view.getContext(), InstallActivity.class);
        intent.putExtra("update_file", getApkFile().getAbsolutePath());
        intent.putExtra("package_name", packageName);
        view.getContext().startActivity(intent);
    }

    /**
     * When resolveMode is not 0, any difference counts as an update, including a lower version;
     * Objects.equals accepts nulls. Otherwise, only an Integer version strictly greater than
     * versionValue counts: 12 vs 10 is true, 10 vs 10 is false.
     */
    public final boolean needsUpdate() {
        if (AdLoader2.resolveMode(versionInfo.mode) != 0)
            return !Objects.equals(versionInfo.versionValue, versionInfo.version);
        Object v1 = versionInfo.version;
        if(v1 == null || !(v1 instanceof Integer)) return false;
        return (Integer) v1 > (Integer) versionInfo.versionValue;
    }
}
