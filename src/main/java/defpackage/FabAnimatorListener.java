/*
 * Animator listener for a fab-to-sheet transform, where mode picks show or hide behaviour: 0 and 2
 * show, while 1 and any other value hide. At start, the showing modes make the sheet visible and
 * the content state moves to SHOWING or HIDING; mode 0 instead hides the helper's center view and
 * leaves the state alone. At end, the hiding modes set the sheet GONE, the content gets its finish
 * callback unless it is passive, and the state becomes SHOWN or HIDDEN.
 */
package defpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FabAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final FabTransform fab;

    public FabAnimatorListener(FabTransform fab, int mode) {
        this.mode = mode;
        this.fab = fab;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                TransformContent view = fab.content;
                // Passive content skips the finish callback but still receives its final
                // transition state.
                if (!view.isPassive()) {
                    view.onShowFinished();
                }
                view.setTransitionState(TransitionState.SHOWN);
            }; break;

            case 1: {
                fab.sheet.setVisibility(View.GONE);

                TransformContent view = fab.content;
                if (!view.isPassive()) {
                    view.onHideFinished();
                }
                view.setTransitionState(TransitionState.HIDDEN);
            }; break;

            case 2: {
                TransformContent view = fab.content;
                if (!view.isPassive()) {
                    view.onShowFinished();
                }
                view.setTransitionState(TransitionState.SHOWN);
            }; break;

            default: {
                fab.sheet.setVisibility(View.GONE);

                TransformContent view = fab.content;
                if (!view.isPassive()) {
                    view.onHideFinished();
                }
                view.setTransitionState(TransitionState.HIDDEN);
            }; break;
        }

    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0: {
                fab.sheet.setVisibility(View.VISIBLE);
                // Hide the center view
                TransformHelper helper = fab.transformHelper;
                // The center view may be absent. Alpha 0 keeps it in layout but makes it invisible
                // for the show.
                View view = helper.getCenterView();
                if (view != null) {
                    view.setAlpha(0f);
                }
            } break;
            case 1: {
                // Change state
                TransformContent view = fab.content;
                view.setTransitionState(TransitionState.HIDING);
            } break;
            case 2: {
                fab.sheet.setVisibility(View.VISIBLE);
                // Change state
                TransformContent view = fab.content;
                view.setTransitionState(TransitionState.SHOWING);
            } break;
            default: {
                // Change state
                TransformContent view = fab.content;
                view.setTransitionState(TransitionState.HIDING);
            }
        }
    }

}
