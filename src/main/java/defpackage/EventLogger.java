/*
 * Logging contract for errors, plain events, grouped data and single values, each passed a
 * ConfigurableDelegate.
 */
package defpackage;

public interface EventLogger {

    void logError(String message, Throwable throwable, ConfigurableDelegate delegate);

    void logEvent(String event, ConfigurableDelegate delegate);

    void logData(String eventName, Group group, ConfigurableDelegate delegate);

    void logValue(String eventName, Object value, ConfigurableDelegate delegate);
}
