/*
 * Records the device data and external storage directories, takes a StatFs snapshot of each, and
 * notes when that check ran. initialize uses double-checked locking on the volatile initialized
 * flag, so the first caller to take the lock does the work and later calls skip it. createStats
 * reuses an existing StatFs by calling restat, or builds a new one.
 */
package defpackage;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds file system statistics for the data and external storage directories
 * of an Android application.
 * <p>
 * Initialization is guarded by a lock.
 */

public final class StorageInfo {

  public static StorageInfo instance;

  public static final long REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(/* minutes= */ 2);

  public volatile File dataDirectory;

  public long lastCheckTime;

  public volatile File externalDirectory;
  public volatile StatFs dataStats = null;
  public volatile StatFs externalStats = null;
  public volatile boolean initialized = false;

  public final ReentrantLock lock = new ReentrantLock();

  public StorageInfo() {}

  public static StatFs createStats(StatFs statFs, File location) {
    StatFs result = null;
    // A null or nonexistent directory yields null rather than an exception.
    if ((location != null) && location.exists()) {
      try {
        if (statFs == null) {
          statFs = new StatFs(location.getAbsolutePath());
        } else {
          statFs.restat(location.getAbsolutePath());
        }
        result = statFs;
      } catch (IllegalArgumentException error) {
        // StatFs could not find the given file system; return null instead.
      } catch (Throwable error) {
        ThrowableUtils.rethrow(error);
        throw null;
      }
    }
    return result;
  }

  public final void initialize() {
    if (!initialized) {
      lock.lock();
      try {
        if (!initialized) {
          dataDirectory = Environment.getDataDirectory();
          externalDirectory = Environment.getExternalStorageDirectory();
          dataStats = createStats(dataStats, dataDirectory);
          externalStats = createStats(externalStats, externalDirectory);
          lastCheckTime = SystemClock.uptimeMillis();
          // The flag is set last, so a thread that sees true in the unlocked check also sees the
          // directories, stats and time written before it.
          initialized = true;
        }
      } finally {
        lock.unlock();
      }
    }
  }
}
