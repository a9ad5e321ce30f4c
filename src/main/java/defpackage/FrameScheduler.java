/*
 * Posts an action to run on the calling thread's next Choreographer frame.
 */
package defpackage;

import android.view.Choreographer;

public abstract class FrameScheduler {

    public static void schedule(Runnable action) {
        Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(action));
    }

}
