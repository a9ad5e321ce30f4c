package ru.quavorio.flexota;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

/** The app's resource package is what Robolectric runs with, and it holds what the settings screen reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void settingsXmlHoldsEveryKeyTheSettingsScreenLooksUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> keys = new ArrayList<>();
        try (XmlResourceParser parser = app.getResources().getXml(R.xml.settings)) {
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                String key = e == XmlPullParser.START_TAG
                        ? parser.getAttributeValue("http://schemas.android.com/apk/res/android", "key") : null;
                if (key != null) keys.add(key);
            }
        }
        assertEquals(Arrays.asList("upd_interval", "theme", "auto_update", "auto_update_notify", "use_promo",
                "app_version"), keys);
        assertEquals("1.0 (1)", app.getString(R.string.app_version, "1.0", 1));
    }
}
