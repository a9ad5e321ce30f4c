package defpackage;

/**
 * Told once the source it waits on completes.
 */
public interface CompletionCallback {
    void onComplete(Object source);
}
