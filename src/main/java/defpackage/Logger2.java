/*
 * Writes to android.util.Log only when the configured level is at or below each method's
 * threshold: 3 for debug, 4 for info, 5 for warning and 6 for errors. getInstance lazily creates
 * one shared logger at level 3 under LOCK.
 */
package defpackage;

import android.util.Log;

public final class Logger2 {

	public static volatile Logger2 INSTANCE;
	public static final Object LOCK = new Object();


	/**
	 * Prefixes "WM-" and keeps at most 20 characters of the tag, so the result is never longer
	 * than 23; for example, a 25-character tag yields "WM-" plus its first 20 characters.
	 */
	public static String truncateTag(String tag) {
		int length = tag.length();
		StringBuilder builder = new StringBuilder(23);
		builder.append("WM-");
		if (length >= 20) {
			builder.append(tag.substring(0, 20));
		} else {
			builder.append(tag);
		}
		return builder.toString();
	}

    public final void debug(String tag, String msg) {
		if (level <= 3) {
			Log.d(tag, msg);
		}
	}

	public final void error(String tag, String msg, Throwable tr) {
		if (level <= 6) {
			Log.e(tag, msg, tr);
		}
	}

	public final void info(String tag, String msg) {
		if (level <= 4) {
			Log.i(tag, msg);
		}
	}
    public final void logError(String tag, String msg) {
		if (level <= 6) {
			Log.e(tag, msg);
		}
	}
	public static Logger2 getInstance() {
		synchronized (LOCK) {
			if (INSTANCE == null) {
				INSTANCE = new Logger2(3);
			}
			return INSTANCE;
		}
	}
    public final void warning(String tag, String msg) {
		if (level <= 5) {
			Log.w(tag, msg);
		}
	}
	public final int level;
	public Logger2(int level) {
		this.level = level;
	}
}
