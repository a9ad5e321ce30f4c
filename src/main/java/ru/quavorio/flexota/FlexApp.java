/*
 * Sets up process-wide static state when the application starts, in an order where later steps
 * read what earlier ones stored: preferences, the database and lists cached from it, the event
 * bus, the image pipeline, the layout themer and theme engine, package broadcast receivers and a
 * recurring update-scan job. The database must exist before the beta-app and subscription lists
 * are loaded. The bus must exist before AppModeRegistry is registered on it. The engine is reset
 * to the default theme before its accent is read to tint the built light and dark themes.
 */
package ru.quavorio.flexota;

import android.app.Application;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;

import com.facebook.drawee.view.SimpleDraweeView;

import defpackage.AppContext;
import defpackage.AppEntry;
import defpackage.AppEventBus;
import defpackage.AppModeRegistry;
import defpackage.AppRepository;
import defpackage.AttrBinding;
import defpackage.ChannelCompat;
import defpackage.ColorMath;
import defpackage.CompatUtils;
import defpackage.CursorUtils;
import defpackage.DatabaseBuilder;
import defpackage.DatabaseConnection;
import defpackage.DatabaseFactory;
import defpackage.DraweeSupplier;
import defpackage.EventBusImpl;
import defpackage.FrescoInitializer;
import defpackage.JobListener;
import defpackage.JobRegistry;
import defpackage.LogSettings;
import defpackage.LogWriter;
import defpackage.NativeLoader;
import defpackage.NetworkRequirement;
import defpackage.NotificationHelper;
import defpackage.PackageEventReceiver;
import defpackage.PipelineConfig;
import defpackage.PipelineConfigBuilder;
import defpackage.PipelineFactory;
import defpackage.RemoteConfigDao;
import defpackage.SqlQuery;
import defpackage.Subscription;
import defpackage.SystemNativeLoader;
import defpackage.SystemTheme;
import defpackage.ThemeColors;
import defpackage.ThemeConfig;
import defpackage.ThemeEngine;
import defpackage.LayoutThemer;
import defpackage.TraceUtil;
import defpackage.UpdateScanConfig;
import defpackage.Utils;
import defpackage.ViewRule;
import defpackage.WorkConstraints;
import defpackage.WorkLimits;
import defpackage.WorkSettings;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

import ru.quavorio.flexota.db.FlexDatabase;

public class FlexApp extends Application {
    /**
     * Assigned first in onCreate; dp and the receiver registrations read it, so calling dp before
     * onCreate runs throws a NullPointerException.
     */
    public static FlexApp instance;
    public static int versionCode;
    /**
     * Empty immutable lists until onCreate replaces them, so readers see no entries rather than
     * null before startup finishes.
     */
    public static List<AppEntry> betaApps = Collections.emptyList();
    public static List<Subscription> subscriptions = Collections.emptyList();
    public static AppEventBus eventBus;
    public static ConnectivityManager connectivityManager;
    public static ThemeConfig darkTheme;
    /**
     * Computed once at startup from a package lookup, so a later install or removal of that
     * package is not reflected here.
     */
    public static boolean shizukuInstalled;
    public static FlexDatabase database;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before anything else because later steps, including createNotificationChannels and
        // the receiver registrations, go through FlexApp.instance.
        instance = this;
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        setTheme(R.style.AppTheme);
        // Shared default preferences are put in a static field of Utils so code without a Context
        // can reach them.
        Utils.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // If the own package lookup fails, versionCode keeps its default of 0.
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Starts as true and is cleared only when the lookup throws NameNotFoundException; any
        // lookup that returns means the package is installed.
        boolean shizukuApk = true;
        try {
            instance.getPackageManager().getPackageInfo("moe.shizuku.privileged.api", 0);
        } catch (PackageManager.NameNotFoundException e) {
            shizukuApk = false;
        }
        shizukuInstalled = shizukuApk;
        DatabaseBuilder databaseBuilder = DatabaseFactory.databaseBuilder(getApplicationContext(), FlexDatabase.class, "ota.db");
        // onCreate runs on the main thread and the two lists below are read synchronously right
        // after build.
        databaseBuilder.allowMainThreadQueries = true;
        database = (FlexDatabase) databaseBuilder.build();
        // Snapshots of the tables taken once at startup; later writes to the tables do not change
        // these lists unless other code reassigns them.
        betaApps = loadBetaApps(database.appDao());
        subscriptions = loadSubscriptions(database.remoteConfigDao());
        // Registers the generated implementation before the bus is created; if that class cannot
        // be loaded, startup fails with a RuntimeException.
        loadEventBusImplementation();
        AppEventBus bus = new AppEventBus();
        // The bus delivers on its own HandlerThread named eventbus_main; the thread is started
        // before getLooper is called, because getLooper returns null for a thread that was never
        // started.
        bus.subscribers = new ArrayList<>();
        (bus.thread = new HandlerThread("eventbus_main", 5)).start();
        bus.handler = new Handler(bus.thread.getLooper());
        eventBus = bus;
        createNotificationChannels();
        TraceUtil.isTracing();
        {
            // A second pass only logs a warning at level 5; the flag stays true either way.
            if (FrescoInitializer.initialized) {
                if (LogSettings.logger.isLoggable(5)) {
                    LogWriter.log(5, FrescoInitializer.class.getSimpleName(), "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
                }
            } else {
                FrescoInitializer.initialized = true;
            }
        }
        // The native loader is set only when none exists yet; otherwise the init method of the
        // pipeline's native code class is called by reflection, and each of the four reflection
        // failures falls back to a SystemNativeLoader.
        NativeLoader.initRequested = true;
        boolean loaderSet;
        synchronized (NativeLoader.class) {
            // Read under the class lock so a loader set from another thread is seen.
            loaderSet = NativeLoader.loader != null;
        }
        if (!loaderSet) {
            TraceUtil.isTracing();
            try {
                Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer").getMethod("init", Context.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                NativeLoader.init(new SystemNativeLoader(16));
            } catch (IllegalAccessException e) {
                NativeLoader.init(new SystemNativeLoader(16));
            } catch (InvocationTargetException e) {
                NativeLoader.init(new SystemNativeLoader(16));
            } catch (NoSuchMethodException e) {
                NativeLoader.init(new SystemNativeLoader(16));
            } finally {
                TraceUtil.isTracing();
            }
        }
        Context context = getApplicationContext();
        synchronized (PipelineFactory.class) {
            TraceUtil.isTracing();
            PipelineConfigBuilder it = new PipelineConfigBuilder(context);
            PipelineConfig config = new PipelineConfig(it);
            synchronized (PipelineFactory.class) {
                if (PipelineFactory.instance != null && LogSettings.logger.isLoggable(5)) {
                    LogWriter.log(5, PipelineFactory.class.getSimpleName(),
                            "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior.");
                }
                // Any earlier factory is replaced; its presence only triggers a warning. The
                // config is built from the builder's settings for the application context.
                PipelineFactory.instance = new PipelineFactory(config);
            }
            TraceUtil.isTracing();
        }
        TraceUtil.isTracing();
        // A static field, so one supplier bound to the application context is shared across drawee
        // views rather than set per view.
        SimpleDraweeView.amazon = new DraweeSupplier(context);
        TraceUtil.isTracing();
        TraceUtil.isTracing();
        AppContext.application = this;
        LayoutThemer.context = this;
        LayoutThemer.resources = getResources();
        LayoutInflater.from(this);
        // The themer's context, resources and inflater are set before the layout rules below are
        // registered.
        LayoutThemer.inflater = LayoutInflater.from(LayoutThemer.context);
        {
            ThemeConfig it = ThemeEngine.currentTheme;
            // The themes directory is private to the app; mkdirs returns false when it already
            // exists and that result is ignored.
            ThemeEngine.themesDir = getDir("themes", MODE_PRIVATE);
            ThemeEngine.themesDir.mkdirs();
            ThemeEngine.prefs = getSharedPreferences("liquidengine", Context.MODE_PRIVATE);
            ThemeEngine.reload();
        }
        SystemTheme.prefs = getSharedPreferences("liquid_system_theme", MODE_PRIVATE);
        eventBus.register(AppModeRegistry.INSTANCE);
        {
            darkTheme = new ThemeConfig();
            final ThemeConfig newDarkTheme = darkTheme;
            newDarkTheme.name = "dark";
            newDarkTheme.dark = true;
            SparseIntArray it = newDarkTheme.colors;
            it.put(android.R.attr.windowBackground, 0xFF121212);
            it.put(android.R.attr.colorAccent, 0xFF804CE9);
            // Copies the accent just stored, so the menu drawable color starts as 0xFF804CE9; it
            // is not updated when colorAccent is replaced further down.
            it.put(R.attr.menuDrawableColor, it.get(android.R.attr.colorAccent));
            it.put(android.R.attr.textColorPrimary, Color.WHITE);
            it.put(android.R.attr.textColorSecondary, 0xFFB2B2B2);
            // Colors are ARGB ints: 0x40000000 is black at alpha 0x40, about 25 percent, and
            // 0x20FFFFFF below is white at alpha 0x20, about 12.5 percent.
            it.put(R.attr.statusbarDrawerOverlayColor, 0x40000000);
            it.put(R.attr.buttonColor, 0xFF212121);
            it.put(android.R.attr.colorControlHighlight, 0x20FFFFFF);
            it.put(R.attr.toolbarDockbarOutlineColor, Color.TRANSPARENT);
            // Rules are keyed by view id; in preference_material the title takes the theme's
            // primary text color and the summary its secondary text color.
            SparseArray<ViewRule> changePreference = new SparseArray<>();
            {
                ViewRule riule = new ViewRule();
                riule.viewId = android.R.id.title;
                riule.bindings.add(new AttrBinding(android.R.attr.textColor, android.R.attr.textColorPrimary));
                changePreference.put(riule.viewId, riule);
            }
            {
                ViewRule riule = new ViewRule();
                riule.viewId = android.R.id.summary;
                riule.bindings.add(new AttrBinding(android.R.attr.textColor, android.R.attr.textColorSecondary));
                changePreference.put(riule.viewId, riule);
            }
            LayoutThemer.registerRules(R.layout.preference_material, changePreference);
            SparseArray<ViewRule> changeListItem = new SparseArray<>();
            {
                ViewRule riule = new ViewRule();
                riule.viewId = android.R.id.text1;
                riule.bindings.add(new AttrBinding(android.R.attr.textColor, android.R.attr.textColorPrimary));
                changeListItem.put(android.R.id.text1, riule);
            }
            // One rule set serves both dialog item layouts, since each is given a rule for text1.
            LayoutThemer.registerRules(R.layout.mtrl_alert_select_dialog_item, changeListItem);
            LayoutThemer.registerRules(R.layout.mtrl_alert_select_dialog_singlechoice, changeListItem);
            // Maps framework layout ids to local replacement layout ids in the themer.
            LayoutThemer.layoutReplacements.put(R.layout.mtrl_alert_select_dialog_item, R.layout.mtrl_alert_select_dialog_item_fix);
            LayoutThemer.layoutReplacements.put(R.layout.m3_alert_dialog, R.layout.m3_alert_dialog_fix);
            LayoutThemer.layoutReplacements.put(R.layout.preference_category_material, R.layout.mdc_pref_category);
            // The accent is read after switching to the default theme, so both built themes take
            // the default theme's accent and the purple set above for dark is overwritten.
            ThemeEngine.currentTheme = ThemeConfig.DEFAULT;
            final int accent = ThemeEngine.getColor(android.R.attr.colorAccent);
            HashMap themes = ThemeColors.themes;
            final ThemeConfig newLightTheme = ThemeConfig.LIGHT;
            newLightTheme.colors.put(android.R.attr.colorAccent, accent);
            // Backgrounds, dividers and muted buttons are a neutral base blended with the accent
            // at factor 0.1f, giving each theme accent-tinted neutrals; the accent is re-read for
            // each blend but is the same value here.
            newLightTheme.colors.put(android.R.attr.windowBackground,
                    ColorMath.blend(0.1f, Color.WHITE, ThemeEngine.getColor(android.R.attr.colorAccent)));
            newLightTheme.colors.put(R.attr.toolbarDockbarColor, ThemeColors.surfaceColor(0xFFFFFFFF));
            newLightTheme.colors.put(R.attr.cardBgColor, ThemeColors.surfaceColor(0xFFFFFFFF));
            newLightTheme.colors.put(R.attr.dividerColor,
                    ColorMath.blend(0.1f, 0xFFE3E3E3, ThemeEngine.getColor(android.R.attr.colorAccent)));
            newLightTheme.colors.put(R.attr.mutedButtonColor,
                    ColorMath.blend(0.1f, 0xFFEFEFF2, ThemeEngine.getColor(android.R.attr.colorAccent)));
            newDarkTheme.colors.put(android.R.attr.colorAccent, accent);
            newDarkTheme.colors.put(android.R.attr.windowBackground,
                    ColorMath.blend(0.1f, 0xFF121212, ThemeEngine.getColor(android.R.attr.colorAccent)));
            newDarkTheme.colors.put(R.attr.toolbarDockbarColor, ThemeColors.surfaceColor(0xFF212121));
            newDarkTheme.colors.put(R.attr.cardBgColor, ThemeColors.surfaceColor(0xFF212121));
            newDarkTheme.colors.put(R.attr.dividerColor, ThemeColors.surfaceColor(0xFF303030));
            newDarkTheme.colors.put(R.attr.mutedButtonColor,
                    ColorMath.blend(0.1f, 0xFF303030, ThemeEngine.getColor(android.R.attr.colorAccent)));
            // A single-element list makes this built theme the only dark theme; reload applies the
            // changed colors.
            ThemeEngine.darkThemes = Collections.singletonList(newDarkTheme);
            ThemeEngine.reload();
        }
        {
            String dayTheme = darkTheme.name;
            // Stores the dark theme's name, "dark", as the default dark theme, then enables system
            // theme following only when the theme mode is 0; each apply writes asynchronously.
            SystemTheme.prefs.edit().putString("default_dark_theme", dayTheme).apply();
            boolean enabled = Utils.getThemeMode() == 0;
            SystemTheme.prefs.edit().putBoolean("enabled", enabled).apply();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package added, removed and replaced broadcasts carry a package: data URI, and a filter
        // with actions but no scheme does not match them.
        filter.addDataScheme("package");
        instance.registerReceiver(new PackageEventReceiver(1), filter);
        // Remove leftover downloaded files
        for (File file : instance.getDir("downloads", MODE_PRIVATE).listFiles()) {
            file.delete();
        }
        JobRegistry.getInstance(instance).dispatcher.listeners.add(new JobListener());
        UpdateScanConfig scanConfig = new UpdateScanConfig();
        WorkSettings settings = WorkLimits.settings;
        EnumMap enumMap = WorkConstraints.enumMap;
        // Both values are checked against the WorkLimits bounds before being stored; one hour is
        // 3600000 ms, and flexMs is bounded above by 3600000, so here flex equals the whole
        // interval.
        Utils.checkInRange(3600000L, WorkLimits.minIntervalMs, Long.MAX_VALUE, "intervalMs");
        scanConfig.intervalMs = 3600000L;
        Utils.checkInRange(3600000L, WorkLimits.minFlexMs, 3600000L, "flexMs");
        scanConfig.flexMs = 3600000L;
        // The scan job requires a connected network and does not require charging.
        scanConfig.networkType = NetworkRequirement.CONNECTED;
        scanConfig.chargeable = false;
        scanConfig.attachCallbackReceiver = true;
        scanConfig.show = true;
        scanConfig.build().schedule();
        IntentFilter callbackFilter = new IntentFilter("ru.quavorio.flexota.action.SILENT_UPDATE_CALLBACK");
        // The silent-update callback goes to a second PackageEventReceiver built with 0 instead of
        // the 1 used for package changes.
        PackageEventReceiver callbackReceiver = new PackageEventReceiver(0);
        // From API 33, registration goes through CompatUtils; older releases use the plain
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CompatUtils.registerPackageReceiver(instance, callbackReceiver, callbackFilter);
        } else {
            instance.registerReceiver(callbackReceiver, callbackFilter);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10dp at density 2.75 gives 27.5
     * + 0.5 = 28 px; negatives truncate toward zero, so -10dp gives -27.
     */
    public static int dp(float f) {
        final float density = instance.getResources().getDisplayMetrics().density;
        return (int) (f * density + 0.5f);
    }

    /**
     * Maps every row of beta_apps to an AppEntry; the developer column is stored in packageName,
     * and null text columns stay null. The cursor is closed and the query released in finally even
     * when mapping throws.
     */
    private static List<AppEntry> loadBetaApps(AppRepository dao) {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM beta_apps", 0);
        DatabaseConnection db = (DatabaseConnection) dao.appDao;
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        ArrayList<AppEntry> list;
        try {
            int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtils.getColumnIndexOrThrow(cursor, "title");
            int developerIndex = CursorUtils.getColumnIndexOrThrow(cursor, "developer");
            int accessTokenIndex = CursorUtils.getColumnIndexOrThrow(cursor, "accessToken");
            // Sized from the row count so the list does not grow while rows are added.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AppEntry app = new AppEntry();
                app.id = cursor.getInt(idIndex);
                if (cursor.isNull(titleIndex)) {
                    app.title = null;
                } else {
                    app.title = cursor.getString(titleIndex);
                }
                if (cursor.isNull(developerIndex)) {
                    app.packageName = null;
                } else {
                    app.packageName = cursor.getString(developerIndex);
                }
                if (cursor.isNull(accessTokenIndex)) {
                    app.accessToken = null;
                } else {
                    app.accessToken = cursor.getString(accessTokenIndex);
                }
                list.add(app);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Only the id column is mapped; any other columns of subscriptions are ignored. Cleanup in
     * finally matches loadBetaApps.
     */
    private static List<Subscription> loadSubscriptions(RemoteConfigDao dao) {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM subscriptions", 0);
        ((DatabaseConnection) dao.db).assertNotMainThread();
        Cursor cursor = Utils.query(dao.db, query);
        ArrayList<Subscription> list;
        try {
            int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Subscription subscription = new Subscription();
                subscription.id = cursor.getInt(idIndex);
                list.add(subscription);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    // Loads the generated event bus implementation for this package
    private void loadEventBusImplementation() {
        final Handler mainThreadHandler = AppEventBus.mainHandler;
        EventBusImpl implementation;
        try {
            // The class name replaces each dot of the package with _Z9_, giving
            // ru.quamevan.eventbus.impl.ru_Z9_quavorio_Z9_flexota; newInstance needs an accessible
            // no-argument constructor.
            final Class<EventBusImpl> clasz = (Class<EventBusImpl>)
                    Class.forName("ru.quamevan.eventbus.impl." + ("ru.quavorio.flexota").replace(".", "_Z9_"));
            implementation = clasz.newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Can't load implementation", e);
        }
        AppEventBus.implementations.add(implementation);
    }

    /**
     * Updates and install channels are created through one helper and the downloads channel
     * through another; below API 26 the helpers are still constructed but no channel is created.
     */
    private void createNotificationChannels() {
        NotificationHelper updatesHelper = new NotificationHelper(FlexApp.instance);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CompatUtils.noOp();
            NotificationChannel updateChannel = CompatUtils.createUpdatesChannel(getString(R.string.updates));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelCompat.createNotificationChannel(updatesHelper.manager, updateChannel);
            }
            CompatUtils.noOp();
            NotificationChannel installChannel = CompatUtils.createInstallChannel(getString(R.string.install_channel));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelCompat.createNotificationChannel(updatesHelper.manager, installChannel);
            }
        }
        NotificationHelper downloadsHelper = new NotificationHelper(FlexApp.instance);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CompatUtils.noOp();
            NotificationChannel downloadsChannel = CompatUtils.createDownloadsChannel(getString(R.string.downloads));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelCompat.createNotificationChannel(downloadsHelper.manager, downloadsChannel);
            }
        }
    }
}
