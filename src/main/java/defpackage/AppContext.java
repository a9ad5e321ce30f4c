package defpackage;

import android.app.Application;

/**
 * The application, set first thing in FlexApp.onCreate.
 */
public final class AppContext {
    public static Application application;
}
