package defpackage;

/**
 * Trace sections; tracing is off in this app.
 */
public final class CacheLock {

    public static void trace() {
    }

    // Reads a long system property: unset gives def, a value outside min..max is an error.
    public static long readSystemProperty(long def, long min, long max, String name) {
        String value = System.getProperty(name);
        if (value == null) {
            return def;
        }
        long result = Long.parseLong(value);
        if (result < min || result > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + result + "'");
        }
        return result;
    }
}
