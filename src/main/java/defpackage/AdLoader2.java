package defpackage;

public final class AdLoader2 {

    /**
     * The versioning type (1 pmint, 2 pmstring, 3 commit) as a 0-based index: 0 compares
     * versionCode, 1 versionName, 2 the COMMIT constant.
     */
    public static int resolveMode(int mode) {
        return mode - 1;
    }
}
