package defpackage;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.RemoteException;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.quavorio.flexota.FlexApp;

/**
 * Installs a downloaded APK without the system dialog. ROOT runs pm install through su and SHIZUKU
 * through the Shizuku service, both on the executor; they run onSuccess once installed, or give
 * onError the exception. A12 commits a PackageInstaller session whose result comes back as the
 * SILENT_UPDATE_CALLBACK broadcast and the package broadcasts.
 */
public final class InstallManager implements Runnable {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final File apk;
    public final Runnable onSuccess;
    public final Callback3 onError;

    public InstallManager(File apk, Runnable onSuccess, Callback3 onError) {
        this.apk = apk;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public static void install(InstallerMode mode, String packageName, File apk, Runnable onSuccess, Callback3 onError) {
        switch (mode) {
            case ROOT:
                executor.submit(new InstallManager(apk, onSuccess, onError));
                break;
            case SHIZUKU:
                // The Shizuku service binder answers with its RemoteService.
                new AppInstallAction(apk, onError, onSuccess, 0).onResult(BinderHolder.binder.queryLocalInterface(RemoteService.class.getName()));
                break;
            case A12:
                try {
                    Context context = FlexApp.instance;
                    PackageInstaller installer = context.getPackageManager().getPackageInstaller();
                    PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
                    params.setAppPackageName(packageName);
                    AndroidApiHelper.applyRequireUserAction(params);
                    CompatUtils.setInstallReason(params);
                    int sessionId = installer.createSession(params);
                    try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                        try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite("base.apk", 0, apk.length())) {
                            byte[] buffer = new byte[16384];
                            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                            session.fsync(out);
                        }
                        Intent callback = new Intent("ru.quavorio.flexota.action.SILENT_UPDATE_CALLBACK")
                                .setPackage(context.getPackageName()).putExtra("package_name", packageName);
                        // Mutable, so the installer can add the status extras.
                        session.commit(PendingIntent.getBroadcast(context, sessionId, callback,
                                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
                    } catch (Exception e) {
                        installer.abandonSession(sessionId);
                        throw e;
                    }
                } catch (Exception e) {
                    onError.onResult(e);
                }
                break;
        }
    }

    /**
     * Root install: pm install through su; a nonzero exit code is a failure.
     */
    @Override
    public final void run() {
        try {
            String command = "pm install -i " + FlexApp.instance.getPackageName() + " -r " + quote(apk.getAbsolutePath());
            if (Runtime.getRuntime().exec(new String[]{"su", "-c", command}).waitFor() != 0) {
                onError.onResult(new IllegalArgumentException("Root install failed!"));
                return;
            }
            apk.delete();
            onSuccess.run();
        } catch (Exception e) {
            onError.onResult(e);
        }
    }

    public static int runCommand(RemoteService service, String command) throws RemoteException {
        return service.runCommand(command);
    }

    // Single-quotes text for the shell.
    public static String quote(String text) {
        return "'" + text.replace("'", "'\\''") + "'";
    }
}
