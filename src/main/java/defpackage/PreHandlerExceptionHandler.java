/*
 * On SDK 26 and 27 only, looks up Thread's getUncaughtExceptionPreHandler by reflection and caches
 * the result in _preHandler. It then hands the exception and the current thread to the handler
 * that method returns. Other SDK levels do nothing.
 */
package defpackage;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends KeyedElement implements ThemeTarget {
    // Holds this until the lookup has run, afterwards the found Method or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(Instances.key);
    }

    public void handleException(AdPayload context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int sdk = Build.VERSION.SDK_INT;
        // The bounds are 26 inclusive and 28 exclusive, so only 26 and 27 qualify.
        if (26 <= sdk && sdk < 28) {
            Method method = null;
            Object rawMethod = _preHandler;
            if (rawMethod != this) {
                method = (Method) rawMethod;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // A method that is not public and static is rejected, because invoke(null)
                    // below needs a static method with no receiver.
                    if (false == Modifier.isPublic(method.getModifiers()) || false == Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                // A null result is cached too, so a failed lookup is not retried on later calls.
                _preHandler = method;
            }
            // Errors from invoke propagate to the caller through the declared exceptions.
            Object rawHandler = method != null ? method.invoke(null) : null;
            Thread.UncaughtExceptionHandler eh = null;
            // A return value that is not an UncaughtExceptionHandler is ignored.
            if (null != (rawHandler instanceof Thread.UncaughtExceptionHandler ? rawHandler : null)) {
                eh = (Thread.UncaughtExceptionHandler) rawHandler;
            }
            if (eh != null) {
                eh.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
