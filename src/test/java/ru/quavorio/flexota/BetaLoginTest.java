/*
 * Walks a closed-beta login end to end against a local OtaServer. The install button opens a
 * dialog whose web view loads a login URL carrying a local callback address. The test then plays
 * the browser's requests itself and checks three results: the dialog closes, the label becomes
 * Install, and the token is stored in both the beta_apps table and the in-memory list.
 */
package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.webkit.WebView;

import defpackage.AppEntry;
import defpackage.AppInfoFragment;
import defpackage.SqlQuery;
import defpackage.Utils;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.quavorio.flexota.otaserver.OtaServer;

/** Login on a closed beta opens the login page and the local callback stores the token. */
@RunWith(RobolectricTestRunner.class)
public class BetaLoginTest {

    // What the browser does: one request, redirects not followed.
    private static HttpURLConnection get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        // getResponseCode sends the request at once, so callers that only want the side effect
        // need read nothing more.
        connection.getResponseCode();
        return connection;
    }

    @Test
    public void loginStoresTheTokenAndTheButtonTurnsToInstall() throws Exception {
        OtaServer server = OtaServer.start(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppInfoFragment page = Screens.openPage(activity, 4);
        assertEquals("Login", page.app.label);

        page.btnInstall.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String loginUrl = shadowOf(Screens.find(dialog.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(loginUrl, loginUrl.contains("cb=http://127.0.0.1:29"));
        // Everything after cb= is the callback address the app listens on.
        String callback = loginUrl.substring(loginUrl.indexOf("cb=") + 3);

        get(callback + "favicon.ico");
        get(callback);
        // Stray requests to the callback, a favicon fetch and a bare hit with no token, must not
        // close the dialog.
        assertTrue(dialog.isShowing());
        // Submitting the password returns a redirect whose Location is the callback followed by
        // the token.
        String tokenUrl = get(loginUrl + "&password=flex").getHeaderField("Location");
        assertTrue(tokenUrl, tokenUrl.startsWith(callback));
        // The callback answers the token request with 410.
        assertEquals(410, get(tokenUrl).getResponseCode());

        // The callback is handled off the test thread, so the test waits until both the dialog and
        // the label reflect it.
        Screens.waitFor(() -> !dialog.isShowing() && "Install".equals(page.app.label));
        assertFalse(dialog.isShowing());
        assertEquals("Install", page.app.label);
        String token = tokenUrl.substring(callback.length());
        Cursor cursor = Utils.query(FlexApp.database, SqlQuery.acquire("SELECT accessToken FROM beta_apps WHERE id = 4", 0));
        assertTrue(cursor.moveToFirst());
        assertEquals(token, cursor.getString(0));
        cursor.close();
        assertEquals(1, FlexApp.betaApps.size());
        assertEquals(token, ((AppEntry) FlexApp.betaApps.get(0)).accessToken);
        server.server.stop(0);
    }
}
