package defpackage;

/**
 * Posted on the event bus when the system installer reports a finished install.
 */
public final class InstallFinishedEvent {
    public final String packageName;

    public InstallFinishedEvent(String packageName) {
        this.packageName = packageName;
    }
}
