/*
 * Static helpers that check whether Conscrypt is available and whether its runtime version is at
 * least 2.1.0.
 */
package defpackage;

import org.conscrypt.Conscrypt;

public abstract class ConscryptUtil {
    /**
     * Compares major, then minor, then patch. Example: 2.5.0 gives true through minor > 1, and
     * 1.9.9 gives false through major > 2.
     */
    public static boolean isVersionAtLeast21() {
        Conscrypt.Version version = Conscrypt.version();
        int major = version.major();
        if (major != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }

    public static boolean isAvailable() {
        return ConscryptState.available;
    }
}
