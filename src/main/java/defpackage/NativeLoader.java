package defpackage;

/**
 * Holds the loader of the image library's native code, set once.
 */
public final class NativeLoader {
    public static boolean initRequested;
    public static SystemNativeLoader loader;

    public static synchronized void init(SystemNativeLoader nativeLoader) {
        if (loader == null) {
            loader = nativeLoader;
        }
    }
}
