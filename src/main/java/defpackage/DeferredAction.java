/*
 * Runs one deferred step on a target object, chosen by kind. The steps are: finish a still-active
 * animation and notify its callback, end a view transition and complete it, deliver a dialog's
 * dismiss, refresh a node, or (the default) pass a list with visibility 4.
 */
package defpackage;

import android.view.View;

import java.util.ArrayList;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                TransitionHolder holder = (TransitionHolder) obj;
                AnimationInfo animationInfo = ((Options) holder.subject).animationInfo;
                // Acts only while an animation is still active; clearing it before the callback
                // means a second run does nothing.
                if ((animationInfo == null ? null : animationInfo.activeAnimation) != null) {
                    ((Options) holder.subject).ensureAnimationInfo().activeAnimation = null;
                    ((AnimationCallback) holder.callback).onComplete((Options) holder.subject, (BaseConfig) holder.signal);
                }
                return;
            }
            case 1:
                TransitionHolder transition = (TransitionHolder) obj;
                transition.container.endViewTransition((View) transition.subject);
                ((TransitionInfo) transition.callback).complete();
                return;
            case 2:
                DialogHost dialogHost = (DialogHost) obj;
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                return;
            case 3:
                Node node = (Node) obj;
                node.refresh(true);
                return;
            default:
                // Passes 4, the value of View.INVISIBLE, together with the list.
                TransitionUtils.setVisibility((ArrayList<?>) obj, 4);
                return;
        }
    }
}
