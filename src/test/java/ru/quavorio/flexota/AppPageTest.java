package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import defpackage.AppInfoFragment;
import defpackage.SqlQuery;
import defpackage.Subscription;
import defpackage.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.quavorio.flexota.otaserver.OtaServer;

/** J5, J8: an app's page shows the server's details, and its menu subscribes to update notifications. */
@RunWith(RobolectricTestRunner.class)
public class AppPageTest {

    private static View clickableWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pageShowsDetailsAndMenuSubscribes() throws Exception {
        OtaServer server = OtaServer.start(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppInfoFragment page = new AppInfoFragment(2);
        activity.router.open(page);
        Screens.waitFor(() -> page.app != null && page.title.getText().length() > 0);
        assertEquals("Flex Weather", page.title.getText().toString());
        assertEquals("The forecast for where you are.", page.description.getText().toString());
        assertEquals("New widget.", page.whatsnewText.getText().toString());
        assertEquals(View.VISIBLE, page.scrollView.getVisibility());

        page.toolbarTitle.getRootView().findViewById(R.id.app_info_more).performClick();
        clickableWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Enable notifications").performClick();
        boolean subscribed = false;
        for (Subscription subscription : FlexApp.subscriptions) subscribed |= subscription.id == 2;
        assertTrue(subscribed);
        Cursor cursor = Utils.query(FlexApp.database, SqlQuery.acquire("SELECT id FROM subscriptions", 0));
        assertTrue(cursor.moveToFirst());
        assertEquals(2, cursor.getInt(0));
        cursor.close();
        server.server.stop(0);
    }
}
