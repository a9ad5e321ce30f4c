/*
 * When a transition ends, this listener hides one view and shows a list of overlay views. It
 * detaches from the transition at that point, so later runs of the same transition leave these
 * views alone.
 */
package defpackage;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public final class VisibilityTransitionListener implements Transition.TransitionListener {
    public final View mView;
    public final ArrayList<View> mOverlayViews;

    public VisibilityTransitionListener(View view, ArrayList<View> overlayViews) {
        mView = view;
        mOverlayViews = overlayViews;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // Re-add so this listener is registered exactly once.
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Detaching before changing visibility means the end handling runs once per registration.
        transition.removeListener(this);
        // GONE removes the view from layout as well as hiding it, so the overlays can take its
        // space.
        mView.setVisibility(View.GONE);
        // The size is read once, so the list must not change while the overlays are being shown.
        int count = mOverlayViews.size();
        for (int i = 0; i < count; i++) {
            (mOverlayViews.get(i)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

}
