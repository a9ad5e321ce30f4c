/*
 * Tagged wrapper over android.util.Log that formats messages with String.format and writes nothing
 * when disabled at construction.
 */
package defpackage;

import android.util.Log;

public final class JobLogger {
    public final boolean enabled;
    public final String tag;

    public JobLogger(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }

    public final void info(String format, Object... args) {
        println(4, this.tag, String.format(format, args), null);
    }

    public final void debug(String format, Object... args) {
        println(3, this.tag, String.format(format, args), null);
    }

    public final void error(Throwable throwable) {
        String message = throwable.getMessage();
        println(6, this.tag, message == null ? "empty message" : message, throwable);
    }

    public final void warn(String format, Object... args) {
        println(5, this.tag, String.format(format, args), null);
    }

    /**
     * Unlike the varargs overload, this message is not passed through String.format, so a literal
     * % is written as is.
     */
    public final void warn(String message) {
        println(5, this.tag, message, null);
    }

    /**
     * priority uses the android.util.Log levels: 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR. Callers format
     * their message before this check, even when disabled.
     */
    public final void println(int priority, String tag, String message, Throwable throwable) {
        if (!this.enabled) {
            return;
        }
        // A throwable's stack trace is appended to the same log entry after a newline rather than
        // logged separately.
        Log.println(priority, tag, message + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
    }
}
