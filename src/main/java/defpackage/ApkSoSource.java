/*
 * Holds an APK file and a regex for native library paths inside it.
 */
package defpackage;

import android.content.Context;

import java.io.File;

public abstract class ApkSoSource extends com.facebook.soloader.tapsense {

    public final File apkFile;
    public final String libPattern;

    public ApkSoSource(Context context, String dapsDir, File apkFile) {
        super(context, dapsDir);
        this.apkFile = apkFile;
        // Group 1 captures the directory under lib, group 2 the .so name.
        this.libPattern = "^lib/([^/]+)/([^/]+\\.so)$";
    }
}
