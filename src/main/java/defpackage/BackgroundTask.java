/*
 * Runs one of three background jobs on its own thread, picked by the constructor through mode. The
 * jobs are building a JobStorage for a StorageInitializer, copying an input stream into an output
 * stream, or fetching through OtaClient and reporting to a DownloadCallback. The first and second
 * fields hold that job's two inputs, cast back to their types in run according to mode.
 */
package defpackage;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BackgroundTask extends Thread {
    public final int mode;
    public final Object first;
    public final Object second;

    public BackgroundTask(FileInputStream fileInputStream, ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream) {
        super("Transfer Thread");
        this.mode = 1;
        this.first = fileInputStream;
        this.second = autoCloseOutputStream;
        // Daemon, so an unfinished copy does not keep the process alive.
        setDaemon(true);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((StorageInitializer) this.second).storage = new JobStorage((Context) this.first);
                ((StorageInitializer) this.second).initLatch.countDown();
                return;
            case 1:
                byte[] buffer = new byte[4096];
                try {
                    while (true) {
                        int read = ((InputStream) this.first).read(buffer);
                        // Stops on end of stream (-1) and also on a zero-length read.
                        if (read <= 0) {
                            break;
                        }
                        ((OutputStream) this.second).write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    Log.e("AutoUpdate", "IOException when writing to out", e);
                } finally {
                    // Both streams are closed whether the copy ended normally or by an exception,
                    // and close failures are ignored.
                    try {
                        ((InputStream) this.first).close();
                    } catch (IOException ignored) {
                    }
                    try {
                        ((OutputStream) this.second).close();
                    } catch (IOException ignored2) {
                    }
                }
                return;
            default:
                Object callback = this.first;
                try {
                    ((DownloadCallback) callback).onResult(OtaClient.fetch((ReceiverPool) this.second));
                } catch (Exception e2) {
                    ((DownloadCallback) callback).onError(e2);
                }
                interrupt();
                return;
        }
    }

    public BackgroundTask(ReceiverPool receiverPool, DownloadCallback downloadCallback) {
        super();
        this.mode = 2;
        this.first = downloadCallback;
        this.second = receiverPool;
    }

    public BackgroundTask(StorageInitializer storageInitializer, Context context) {
        super("AndroidJob-storage-init");
        this.mode = 0;
        this.second = storageInitializer;
        this.first = context;
    }
}
