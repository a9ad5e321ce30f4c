package defpackage;

/**
 * Loads native libraries through System.loadLibrary; flags are the load flags it was made with.
 */
public final class SystemNativeLoader {
    public final int flags;

    public SystemNativeLoader(int flags) {
        this.flags = flags;
    }
}
