package defpackage;

/**
 * Posted on the event bus when the install state of a package changes.
 */
public final class InstallStateEvent {
    public final String packageName;
    public final InstallState state;

    public InstallStateEvent(String packageName, InstallState state) {
        this.packageName = packageName;
        this.state = state;
    }
}
