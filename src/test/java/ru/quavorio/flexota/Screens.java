/*
 * Static helpers shared by the Robolectric tests. waitFor drains the main looper and polls a
 * condition, so work that background threads post to the main thread gets to run. openPage builds
 * on waitFor, while find, findText and texts walk a view tree depth-first. followTwoInstalledApps
 * and install seed the shadow package manager and FlexApp.subscriptions, and must run before the
 * activity is built.
 */
package ru.quavorio.flexota;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import defpackage.AppInfoFragment;
import defpackage.Subscription;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: wait for the app's background work, look into view trees, install a package. */
final class Screens {
    private Screens() {
    }

    /**
     * Polls at most 150 times, 20 ms apart, about 3 s plus idling time. On timeout it returns
     * false instead of failing, so callers assert afterwards.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            // Idling runs the tasks queued on the paused main looper; without it no posted
            // callback would reach the views.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    // An app's page opened on the current tab, once its install button shows.
    static AppInfoFragment openPage(MainActivity activity, int id) throws InterruptedException {
        AppInfoFragment page = new AppInfoFragment(id);
        activity.router.open(page);
        // The waitFor result is ignored, so a page that never loads is still returned, possibly
        // with app null.
        waitFor(() -> page.app != null && page.btnInstall.isShown());
        return page;
    }

    /**
     * Pre-order search that includes the view itself; returns the first match, or null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View findText(View view, String text) {
        // Needs the whole text to be equal, not a substring.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // The texts of the visible views, in tree order.
    static void texts(View view, List<String> out) {
        // isShown is false for a detached view or one with a hidden ancestor, so a hidden subtree
        // is skipped whole.
        if (!view.isShown()) return;
        // TextViews with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    // Notes (id 1) installed below the server's version and Weather (id 2) at it, both followed.
    static void followTwoInstalledApps() {
        install("ru.quavorio.notes", 10, "1.0");
        install("ru.quavorio.weather", 231, "2.3.1");
        // Each call appends to the static list, so calling this twice adds duplicate
        // subscriptions.
        for (int id : new int[]{1, 2}) {
            Subscription subscription = new Subscription();
            subscription.id = id;
            FlexApp.subscriptions.add(subscription);
        }
    }

    // An installed package, with this app as its installer.
    static void install(String packageName, int versionCode, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.versionName = versionName;
        info.applicationInfo = new ApplicationInfo();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // Both the initiating and the installing package are set to this app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setInstallSourceInfo(packageName, "ru.quavorio.flexota", "ru.quavorio.flexota");
    }
}
