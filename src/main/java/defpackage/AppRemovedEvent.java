package defpackage;

/**
 * Posted on the event bus when a package is added, replaced or removed, so that views showing it
 * refresh.
 */
public final class AppRemovedEvent {
    public final String packageName;

    public AppRemovedEvent(String packageName) {
        this.packageName = packageName;
    }
}
