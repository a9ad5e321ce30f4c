/*
 * Resolves, once at class load, reflective handles to the framework class
 * android.app.ActivityThread, two private Activity fields and three ActivityThread methods, and
 * also creates a Handler bound to the main looper. Each lookup has its own try block that swallows
 * any Throwable, so a failed lookup leaves only its own constant null and the other lookups still
 * run. The three method lookups run only when the class lookup succeeded. Callers must null-check
 * each constant before using it.
 */
package defpackage;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

// Reflective handles to ActivityThread internals; each one is null when it cannot be resolved.
public abstract class ActivityThreadReflection {
    /**
     * Null when Class.forName fails; in that case all three method constants are null too.
     */
    public static final Class ACTIVITY_THREAD_CLASS;
    /**
     * Created unconditionally, so unlike the other constants it is never null.
     */
    public static final Handler MAIN_HANDLER;
    public static final Field mMainThreadField;
    public static final Field mTokenField;
    public static final Method RELAUNCH_METHOD;
    public static final Method STOP_WITH_REASON_METHOD;
    public static final Method STOP_METHOD;

    static {
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
        Class<?> cls = null;
        try {
            cls = Class.forName("android.app.ActivityThread");
        } catch (Throwable ignored) {
        }
        ACTIVITY_THREAD_CLASS = cls;
        Field field = null;
        try {
            Field declaredField = Activity.class.getDeclaredField("mMainThread");
            declaredField.setAccessible(true);
            field = declaredField;
        } catch (Throwable ignored) {
        }
        mMainThreadField = field;
        Field field2 = null;
        try {
            Field declaredField2 = Activity.class.getDeclaredField("mToken");
            declaredField2.setAccessible(true);
            field2 = declaredField2;
        } catch (Throwable ignored) {
        }
        mTokenField = field2;
        Method method = null;
        if (cls != null) {
            try {
                // The three-argument overload (IBinder, boolean, String) is looked up separately
                // from the two-argument one below, so either, both or neither may resolve.
                Method declaredMethod = cls.getDeclaredMethod("performStopActivity", IBinder.class, Boolean.TYPE, String.class);
                declaredMethod.setAccessible(true);
                method = declaredMethod;
            } catch (Throwable ignored) {
            }
        }
        STOP_WITH_REASON_METHOD = method;
        Method method2 = null;
        if (cls != null) {
            try {
                Method declaredMethod2 = cls.getDeclaredMethod("performStopActivity", IBinder.class, Boolean.TYPE);
                declaredMethod2.setAccessible(true);
                method2 = declaredMethod2;
            } catch (Throwable ignored) {
            }
        }
        STOP_METHOD = method2;
        Method method3 = null;
        // Looked up only on API levels 26 and 27; on any other level RELAUNCH_METHOD stays null
        // even if the method exists.
        if ((Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) && cls != null) {
            try {
                Method declaredMethod3 = cls.getDeclaredMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, Integer.TYPE, Boolean.TYPE, Configuration.class, Configuration.class, Boolean.TYPE, Boolean.TYPE);
                declaredMethod3.setAccessible(true);
                method3 = declaredMethod3;
            } catch (Throwable ignored) {
            }
        }
        RELAUNCH_METHOD = method3;
    }
}
