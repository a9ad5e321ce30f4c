/*
 * Installs an APK from the app's private downloads directory, given by the update_file and
 * package_name extras. onNewIntent checks the path, cancels the package's update notification and
 * calls install. install either hands the file to the system installer through a FileProvider URI,
 * or posts INSTALLING and delegates to InstallManager. onActivityResult handles request 2 (the
 * installer's result) and request 3 (return from the unknown-sources settings, which retries
 * install).
 */
package ru.quavorio.flexota;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import defpackage.AppMenuActions;
import defpackage.InstallFinishedEvent;
import defpackage.InstallManager;
import defpackage.InstallResultCallback;
import defpackage.InstallerMode;
import defpackage.InstallState;
import defpackage.InstallStateEvent;
import defpackage.NotificationHelper;
import defpackage.UpdateNotifier;
import defpackage.Utils;

import java.io.File;
import java.io.IOException;

/**
 * Installs a downloaded APK either through the system installer or through InstallManager,
 * depending on the install mode.
 */
public class InstallActivity extends Activity {
    public static final int NO_REQUEST = 0;
    // Set when a silent install failed, so the next install() uses the system installer.
    public boolean failed;
    /**
     * Kept as fields because the system installer's result arrives later in onActivityResult.
     */
    public File apkFile;
    public String targetPackage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips onNewIntent when the extra is missing, since new File with a null path throws
        // NullPointerException.
        if (getIntent().getStringExtra("update_file") != null) {
            onNewIntent(getIntent());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final File updateFile = new File(intent.getStringExtra("update_file"));
        if (!isInDownloadsDir(updateFile)) {
            finish();
            return;
        }
        apkFile = updateFile;
        targetPackage = intent.getStringExtra("package_name");
        // A package with no stored id maps to 0, which is treated as having no notification to
        // cancel.
        Integer storedId = (Integer) UpdateNotifier.notificationIds.get(targetPackage);
        final int notificationId = storedId != null ? storedId : 0;
        if (notificationId != 0) {
            new NotificationHelper(this).cancel(null, notificationId);
        }
        install();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity finishes and InstallFinishedEvent is posted whatever the result; the APK is
        // deleted only on RESULT_OK.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                apkFile.delete();
            }
            finish();
            FlexApp.eventBus.post(new InstallFinishedEvent(targetPackage));
        } else if (requestCode == 3) {
            // Returning from the settings screen without the permission granted ends the activity
            // without installing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
                finish();
                return;
            }
            install();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    private boolean isInDownloadsDir(File file) {
        try {
            // The trailing separator stops a sibling directory whose name starts with downloads
            // from matching; canonical paths resolve .. and symbolic links, so downloads/../x is
            // rejected.
            final String base = getDir("downloads", MODE_PRIVATE).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public final void install() {
        final InstallerMode installMode = Utils.getInstallMode();
        // The system installer is used when a silent install failed or the mode is A12 or
        // DISABLED.
        if (failed || (installMode == InstallerMode.A12 || installMode == InstallerMode.DISABLED)) {
            // From API 26 the app needs the unknown-sources permission first; install runs again
            // from onActivityResult with request 3.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
                final int requestCode = 3;
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + getPackageName())), requestCode);
                return;
            }
            try {
                final Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                // Grants the installer read access to the content URI; the authority must match
                // the provider declared as the package name plus .provider.
                installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                installIntent.setDataAndType(
                        FileProvider.getUriForFile(this, getPackageName() + ".provider", apkFile),
                        "application/vnd.android.package-archive");
                // Asks the installer to return a result code, which onActivityResult reads for
                // request 2.
                installIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                installIntent.putExtra(Intent.EXTRA_INSTALLER_PACKAGE_NAME, getPackageName());
                startActivityForResult(installIntent, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // INSTALLING is posted before InstallManager is handed the callbacks.
            FlexApp.eventBus.post(new InstallStateEvent(targetPackage, InstallState.INSTALLING));
            InstallManager.install(Utils.getInstallMode(), targetPackage, apkFile,
                    new InstallResultCallback(this, 0), new AppMenuActions(0, this));
        }
    }
}
