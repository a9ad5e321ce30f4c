/*
 * Callback told about an AnimatedView's progress.
 */
package defpackage;

public interface ProgressListener {
    void onProgress(AnimatedView animator);
}
