package defpackage;

import java.util.HashMap;

import ru.quavorio.flexota.network.objects.App;

public final class AppModeRegistry {

    public static final AppModeRegistry INSTANCE = new AppModeRegistry();

    public static final HashMap modeByPackage = new HashMap<>();

    public static final HashMap<String, Float> optionsByPackage = new HashMap<>();

    public static final HashMap pendingByPackage = new HashMap<>();

    /**
     * An app with no entry under its package name reads as InstallState.DEFAULT rather than null.
     */
    public static InstallState stateOf(App app) {
        InstallState mode = (InstallState) modeByPackage.get(app.packageName);
        return mode != null ? mode : InstallState.DEFAULT;
    }
}
