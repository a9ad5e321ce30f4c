/*
 * Robolectric tests that drive AppInfoFragment against a local OtaServer. Each test starts a
 * server and the main activity, opens app pages through the router, and waits until their remote
 * config leaves the loading states. The tests then check the shown details, the beta logout, and
 * the more menu's subscribe, unsubscribe and uninstall items. Menu rows are clicked by finding
 * their text in the latest dialog, and subscription changes are checked directly in the app
 * database.
 */
package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import defpackage.AppEntry;
import defpackage.AppInfoFragment;
import defpackage.LoadState;
import defpackage.SqlQuery;
import defpackage.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.quavorio.flexota.otaserver.OtaServer;

/** An app's page shows the server's details, and its menu's items do their jobs. */
@RunWith(RobolectricTestRunner.class)
public class AppPageTest {
    private OtaServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server take any free port; the tests read its address from server.base.
        server = OtaServer.start(0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Stops the server that start() launched, after each test.
        server.server.stop(0);
    }

    private AppInfoFragment open(int id) throws InterruptedException {
        AppInfoFragment page = new AppInfoFragment(id);
        activity.router.open(page);
        // The wait ends once LOADING and NOT_CREATED have both passed, so it ends on success or on
        // ERROR; the unknown-id case relies on this.
        Screens.waitFor(() -> page.remoteConfig.lifecycleState.value != LoadState.LOADING
                && page.remoteConfig.lifecycleState.value != LoadState.NOT_CREATED);
        return page;
    }

    private static void clickRow(String text) {
        // The text view may not be clickable itself, so the loop climbs parents until one has a
        // click listener; a row with none would walk past the root and fail.
        View row = Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    private static int subscriptionRows() {
        // Counts the stored subscription rows for app 2, the app the menu test toggles.
        Cursor cursor = Utils.query(FlexApp.database, SqlQuery.acquire("SELECT id FROM subscriptions WHERE id = 2", 0));
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void pageShowsEachAppsDetailsAndErrorForUnknownId() throws Exception {
        AppInfoFragment weather = open(2);
        assertEquals("Flex Weather", weather.title.getText().toString());
        assertEquals("The forecast for where you are.", weather.description.getText().toString());
        assertEquals("New widget.", weather.whatsnewText.getText().toString());
        // Expects the toolbar title's parent to be fully opaque on this page.
        assertEquals(1.0f, ((View) weather.toolbarTitle.getParent()).getAlpha(), 0.0f);
        AppInfoFragment notes = open(1);
        assertEquals(View.VISIBLE, notes.infoIcon.getVisibility());
        assertEquals(2, notes.screenshotsPager.getChildCount());
        AppInfoFragment clock = open(3);
        assertEquals("Flex Clock", clock.title.getText().toString());
        // Expects an id the server has no app for to leave the page in the ERROR state.
        assertEquals(LoadState.ERROR, open(99).remoteConfig.lifecycleState.value);
    }

    @Test
    public void logoutForgetsTheJoinedBeta() throws Exception {
        // Logs in directly over HTTP with redirects off, so the Location header holds the callback
        // URL followed by the token, and the test cuts the callback off.
        String login = server.base + "beta/login?app=4&cb=http://127.0.0.1:1/&password=flex";
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(login).openConnection();
        connection.setInstanceFollowRedirects(false);
        String token = connection.getHeaderField("Location").substring("http://127.0.0.1:1/".length());
        AppEntry entry = new AppEntry();
        entry.id = 4;
        entry.accessToken = token;
        // Seeds both the database and the in-memory beta list, as the login flow does, so the page
        // shows Install.
        FlexApp.database.appDao().insert(entry);
        FlexApp.betaApps.add(entry);
        AppInfoFragment page = open(4);
        assertEquals("Install", page.app.label);

        page.toolbarTitle.getRootView().findViewById(R.id.app_info_more).performClick();
        clickRow("Log out of beta");
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.beta_logged_out), ShadowToast.getTextOfLatestToast());
        // Logout must clear both stores seeded above.
        assertTrue(FlexApp.betaApps.isEmpty());
        assertEquals(null, FlexApp.database.appDao().findById(4));
    }

    @Test
    public void menuSubscribesUnsubscribesAndUninstalls() throws Exception {
        // Registers the weather package as installed at version 2.3.1, which the Uninstall item
        // then targets.
        Screens.install("ru.quavorio.weather", 0, "2.3.1");
        AppInfoFragment page = open(2);
        View more = page.toolbarTitle.getRootView().findViewById(R.id.app_info_more);

        more.performClick();
        clickRow("Enable notifications");
        assertEquals(1, subscriptionRows());
        more.performClick();
        clickRow("Disable notifications");
        assertEquals(0, subscriptionRows());
        // Besides the table, unsubscribing must drop app 2 from the in-memory subscriptions.
        assertFalse(FlexApp.subscriptions.stream().anyMatch(s -> s.id == 2));

        more.performClick();
        clickRow("Uninstall");
        // Uninstall starts the system uninstall activity for the package; it does not remove the
        // package itself.
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertTrue(uninstall.getDataString().endsWith("ru.quavorio.weather"));
    }
}
