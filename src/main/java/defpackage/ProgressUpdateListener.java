/*
 * Drives a FragmentHost transition from an animation's progress, and ends it once the host
 * fraction reaches zero.
 */
package defpackage;

public final class ProgressUpdateListener implements ProgressListener {

    public final FragmentHost host;
    public final float scale;
    public final float offset;

    public ProgressUpdateListener(FragmentHost host, float scale, float offset) {
        this.host = host;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public void onProgress(AnimatedView animatedView) {
        FragmentHost host = this.host;
        // fraction = 1 - (progress * scale + offset). For example, scale 0.5, offset 0.5 and
        // progress 1 give 0, which cancels the animation and finishes the transition.
        host.fraction = (float) (1.0 - (animatedView.progress * scale + offset));
        host.refreshState();
        if (0.0F == host.fraction) {
            animatedView.cancel();
            host.finishTransition();
        }
    }
}
