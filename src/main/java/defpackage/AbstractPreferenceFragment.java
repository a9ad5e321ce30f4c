/*
 * Builds the settings list shown in a RecyclerView. onCreateView inflates the fragment layout.
 * onViewCreated then resolves a preference theme, inflates R.xml.settings into the
 * PreferenceManagerCompat's screen and binds that screen to a PreferenceListAdapter. It also
 * attaches handlers to the update-interval, theme, promo and auto-update entries, fills the
 * version summary, calls onPreferencesBound and posts a delayed action. findPreference reads the
 * manager set there, so it returns null before onViewCreated has run.
 */
package defpackage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavorio.flexota.R;

/**
 * Shows the app's settings screen from {@code R.xml.settings} in a RecyclerView.
 */
public abstract class AbstractPreferenceFragment extends BaseFragment2 {

    public ContextThemeWrapper themedContext;

    public RecyclerView recyclerView;

    /**
     * Owns the current preference screen and the editor; it is created in onViewCreated.
     */
    public PreferenceManagerCompat preferenceManager;


    /**
     * Recursively clears the start padding of every view group that has children.
     */
    public static void applyPadding(View v) {
        // The recursion runs before the padding change, so the innermost groups are cleared first.
        // A group with no children never enters the loop and keeps its start padding. Leaf views
        // return here untouched.
        if (!(v instanceof ViewGroup)) return;
        ViewGroup vg = (ViewGroup) v;
        for (int i = 0, size = vg.getChildCount(); i < size; i++) {
            applyPadding(vg.getChildAt(i));
            vg.setPaddingRelative(0, vg.getPaddingTop(), vg.getPaddingEnd(), vg.getPaddingBottom());
        }
    }

    @Override
    public final View onCreateView(ViewGroup container) {
        return inflateLayout(R.layout.liqud_preference_fragment, container);
    }

    @Override
    public final void onViewCreated(View superView) {
        this.rootView = superView;
        recyclerView = superView.findViewById(R.id.preference_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(superView.getContext()));

        preferenceManager = new PreferenceManagerCompat(superView.getContext());
        int themeId;
        TypedValue tv = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.preferenceTheme, tv, true);
        themeId = tv.resourceId;
        // resolveAttribute leaves resourceId at 0 when the activity theme has no preferenceTheme,
        // so the library overlay style is used instead.
        if (themeId == 0) {
            themeId = R.style.PreferenceThemeOverlay;
        }
        themedContext = new ContextThemeWrapper(getActivity(), themeId);

        // Any subclass that is not a ThemeActivity throws ClassCastException here.
        ThemeActivity fragment = (ThemeActivity) this;
        // With no item animator, the list does not animate rows when preference values change.
        fragment.recyclerView.setItemAnimator(null);

        // Inflate the settings XML into the manager's current screen without committing each change
        PreferenceManagerCompat manager = fragment.preferenceManager;
        Context context = fragment.themedContext;
        PreferenceScreen currentScreen = manager.preferenceScreen;
        // While noCommit is true, changes made during inflation collect in the manager's editor.
        // The single apply below writes them, and only then is the flag reset.
        manager.noCommit = true;
        PreferenceXmlInflater inflater = new PreferenceXmlInflater(context, manager);
        XmlResourceParser parser = context.getResources().getXml(R.xml.settings);
        PreferenceGroup inflated;
        try {
            inflated = inflater.inflate(parser, currentScreen);
        } finally {
            parser.close();
        }
        // The root element of settings.xml must inflate to a PreferenceScreen; any other group
        // throws ClassCastException here.
        PreferenceScreen screen = (PreferenceScreen) inflated;
        screen.isVip(manager);
        SharedPreferences.Editor editor = manager.editor;
        if (editor != null) {
            editor.apply();
        }
        manager.noCommit = false;
        PreferenceGroup oldScreen = manager.preferenceScreen;
        // When a different screen was inflated, the previous one gets vip() before it is replaced;
        // the same screen is kept as is.
        if (screen != oldScreen) {
            if (oldScreen != null) {
                oldScreen.vip();
            }
            manager.preferenceScreen = screen;
        }

        RecyclerView list = fragment.recyclerView;
        PreferenceScreen root = fragment.preferenceManager.preferenceScreen;
        list.setAdapter(new PreferenceListAdapter(fragment, root));

        (fragment.updateIntervalPreference = fragment.findPreference("upd_interval")).ads =
                new SettingsPreferenceListener(fragment, 0);

        Preference themePreference = fragment.findPreference("theme");
        CharSequence[] themeNames = {fragment.getResources().getString(R.string.system_theme),
                fragment.getResources().getString(R.string.light_theme),
                fragment.getResources().getString(R.string.dark_theme)};
        // getThemeMode() picks the summary by index, so it must return 0, 1 or 2. For example, 2
        // selects the dark theme string.
        themePreference.amazon(themeNames[Utils.getThemeMode()]);
        themePreference.ads = new PreferenceChangeHandler(fragment, themeNames, themePreference);

        fragment.findPreference("use_promo").ads = new SettingsPreferenceListener(fragment, 1);

        Preference autoUpdateNotify = fragment.findPreference("auto_update_notify");
        Preference autoUpdate = fragment.findPreference("auto_update");
        // With one installer mode or none, both auto-update entries get remoteconfig(false) and no
        // change handler is attached.
        if (InstallerMode.available().size() <= 1) {
            autoUpdate.remoteconfig(false);
            autoUpdateNotify.remoteconfig(false);
        } else {
            InstallerMode mode = Utils.getInstallMode();
            // The notify entry is passed true only when the current mode is not DISABLED, and the
            // auto-update summary shows that mode's label.
            autoUpdateNotify.remoteconfig(mode != InstallerMode.DISABLED);
            autoUpdate.amazon(autoUpdate.purchase.getString(mode.labelRes));
            autoUpdate.ads = new PreferenceChangeHandler(fragment, autoUpdate, autoUpdateNotify);
        }

        PackageManager packageManager = fragment.getActivity().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(fragment.getActivity().getPackageName(), 0);
            fragment.findPreference("app_version")
                    .amazon(fragment.getResources()
                    .getString(R.string.app_version, packageInfo.versionName, Integer.valueOf(packageInfo.versionCode)));
        } catch (PackageManager.NameNotFoundException e) {
            // The version entry simply stays without a summary
        }
        fragment.onPreferencesBound();
        DelayedAction deferredAction = new DelayedAction(18, fragment);
        // The action runs on the main thread 100 ms after the adapter and handlers are set.
        UiUtils.mainHandler.postDelayed(deferredAction, 100L);
    }

    /**
     * Looks up the key in the current screen through firebase; returns null when the manager or
     * its screen is not set yet.
     */
    public final Preference findPreference(String key) {
        if (preferenceManager == null) {
            return null;
        }
        PreferenceGroup screen = preferenceManager.preferenceScreen;
        return screen == null ? null : screen.firebase(key);
    }

}
