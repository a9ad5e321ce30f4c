/*
 * Adapts a Runnable to a Choreographer frame callback, running it on each frame it is posted for;
 * the frame time is ignored.
 */
package defpackage;

import android.view.Choreographer;

/**
 * Runs an action as a frame callback.
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable action;

    public FrameCallbackAdapter(Runnable action) {
        this.action = action;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        action.run();
    }
}
