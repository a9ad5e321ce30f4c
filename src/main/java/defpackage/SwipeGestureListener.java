/*
 * Interprets touch gestures for one of two container views, chosen by kind. With kind 0, a tap in
 * the top-left corner of a CrossfadeLayout is claimed and passed to its dialog fragment. The
 * corner is actionBarSize wide and actionBarSize plus the status bar height tall. With kind 1,
 * scrolls and flings on a FragmentHost drive a back swipe between its top two fragments, or hand a
 * sideways drag to its drawer layout. The listener reads and writes the host's swipe flags and
 * progress directly, so that state carries from one call to the next within a gesture, and onFling
 * only completes a swipe that onScroll has already started.
 */
package defpackage;

import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Stack;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Only 0 and 1 are handled; any other value gets the SimpleOnGestureListener defaults, except
     * onDown, which returns true.
     */
    public final int kind;
    /**
     * Cast to CrossfadeLayout when kind is 0 and to FragmentHost when kind is 1, so a mismatched
     * pair throws ClassCastException on the first such event.
     */
    public final ViewGroup target;

    public SwipeGestureListener(ViewGroup viewGroup, int i) {
        super();
        this.kind = i;
        this.target = viewGroup;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // The return value becomes the detector's handled result for the down event; every kind
        // but 0 returns true, and kind 0 does so only inside the corner area.
        switch (this.kind) {
            case 0:
                // Touches outside the top-left corner area go to the default handling
                if (!(motionEvent.getX() < ((CrossfadeLayout) this.target).actionBarSize) || !(motionEvent.getY() < ((CrossfadeLayout) this.target).actionBarSize + ((CrossfadeLayout) this.target).statusbarHeight)) {
                    return super.onDown(motionEvent);
                }
                // Claiming the down here pairs with onSingleTapUp, which acts on the same area.
                return true;
            default:
                return true;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.kind) {
            case 1:
                // f and f2 are the detector's distances since the previous scroll event, so they
                // are positive when the finger moves left or up.
                FragmentHost fragmentHost = (FragmentHost) this.target;
                int size = fragmentHost.fragmentStack.size();
                // With at least two fragments stacked, the scroll drives a back swipe; otherwise
                // it can only open a drawer, in the branch below.
                if (size > 1) {
                    if (fragmentHost.touchHelper == null) {
                        // Without a touch helper no progress can be computed, so the result only
                        // reports whether a swipe is already running.
                        return fragmentHost.swiping;
                    }
                    if (!fragmentHost.swipeBlocked && !fragmentHost.animating) {
                        ((BaseFragment) fragmentHost.fragmentStack.peek()).getClass();
                        // The first qualifying scroll chooses a side; once swiping is set, later
                        // scrolls skip straight to the progress update below.
                        if (!fragmentHost.swipeBlocked && !fragmentHost.swiping) {
                            // Scroll angle scaled so that straight vertical is 100
                            double abs = Math.asin(f2 / Math.sqrt(f2 * f2 + f * f)) / 1.5707963267948966 * 100.0;
                            // For example, f = 10 and f2 = 10 give asin(0.707) = pi/4, which
                            // scales to 50, and a purely horizontal scroll gives 0. If both
                            // distances are 0 the ratio is NaN, every comparison fails and the
                            // gesture ends up blocked.
                            for (Side side : fragmentHost.swipeSides) {
                                // Start and top sides need f or f2 at most touchSlop, and end and
                                // bottom need at least -touchSlop. The angle must then be within
                                // angleThreshold of 0 for horizontal sides, or at least 90 minus
                                // angleThreshold for vertical ones.
                                if (side.matchesStart(fragmentHost.layoutDirection) && f <= fragmentHost.touchSlop
                                        || side.matchesEnd(fragmentHost.layoutDirection) && f >= -fragmentHost.touchSlop
                                        || side == Side.TOP && f2 <= fragmentHost.touchSlop
                                        || side == Side.BOTTOM && f2 >= -fragmentHost.touchSlop) {
                                    if (side.isHorizontal()) {
                                        if (!(Math.abs(abs) <= FragmentHost.angleThreshold)) {
                                            continue;
                                        }
                                    } else if (!(Math.abs(abs) >= 90.0f - FragmentHost.angleThreshold)) {
                                        continue;
                                    }
                                    // If the view under the finger can still scroll that way, the
                                    // gesture stays with it: swipeBlocked makes later scroll calls
                                    // return false until the flag is cleared.
                                    if (fragmentHost.canChildScroll((ViewGroup) fragmentHost.getFrontView(), motionEvent2, side, fragmentHost.scrollCheckOptions)) {
                                        fragmentHost.swipeBlocked = true;
                                        return false;
                                    }
                                    fragmentHost.swipeSide = side;
                                    // The offset is set so that the progress computed from these
                                    // same two events, plus the offset, equals 1. For example, a
                                    // computed 0.2 gives an offset of 0.8, and later scrolls move
                                    // progress away from 1 by the change in the computed value.
                                    fragmentHost.swipeStartOffset = 1.0f - ((TouchHelper) fragmentHost.touchHelper).computeSwipeProgress(fragmentHost, motionEvent, motionEvent2);
                                    fragmentHost.swiping = true;
                                    Stack stack = fragmentHost.fragmentStack;
                                    // The transition runs from the fragment beneath the top one
                                    // (index size - 2) to the top one; with two fragments these
                                    // are indexes 0 and 1.
                                    BaseFragment baseFragment = (BaseFragment) stack.get(stack.size() - 2);
                                    BaseFragment baseFragment2 = (BaseFragment) fragmentHost.fragmentStack.peek();
                                    fragmentHost.transition = new RemoteConfigDao(baseFragment, baseFragment2, baseFragment.getTransformer(), 18, 0);
                                    for (TransitionListener listener : (ArrayList<TransitionListener>) fragmentHost.transitionListeners) {
                                        ((CrossfadeLayout) listener).updateContent(baseFragment, baseFragment2);
                                    }
                                    fragmentHost.getFrontView();
                                    fragmentHost.getBackView();
                                    ((Transformer) fragmentHost.transition.transformer).getClass();
                                    // Cancel the touch sequence the child views have seen so far
                                    MotionEvent obtain = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, motionEvent2.getX(), motionEvent2.getY(), 0);
                                    if (fragmentHost.getFrontView() != null) {
                                        fragmentHost.getFrontView().dispatchTouchEvent(obtain);
                                    }
                                    if (fragmentHost.getBackView() != null) {
                                        fragmentHost.getBackView().dispatchTouchEvent(obtain);
                                    }
                                    // obtain takes the event from a shared pool, so it is recycled
                                    // only after both views have received the cancel.
                                    obtain.recycle();
                                    if (fragmentHost.getBackView() != null) {
                                        fragmentHost.getBackView().setVisibility(View.VISIBLE);
                                    }
                                    fragmentHost.applyProgress();
                                    // Clamped to 0..1; with the offset chosen above, this first
                                    // value is 1.
                                    fragmentHost.swipeProgress = Math.max(0.0f, Math.min(1.0f, ((TouchHelper) fragmentHost.touchHelper).computeSwipeProgress(fragmentHost, motionEvent, motionEvent2) + fragmentHost.swipeStartOffset));
                                    fragmentHost.getClass();
                                    fragmentHost.applyProgress();
                                    return true;
                                }
                            }
                            // No side qualified, so the swipe is blocked and the scroll is left to
                            // the child views.
                            fragmentHost.swipeBlocked = true;
                            return false;
                        }
                        // A running swipe follows the scroll, clamped to 0..1. For example, a
                        // computed 0.5 with offset 0.8 gives 1.3, which is stored as 1.
                        fragmentHost.swipeProgress = Math.max(0.0f, Math.min(1.0f, ((TouchHelper) fragmentHost.touchHelper).computeSwipeProgress(fragmentHost, motionEvent, motionEvent2) + fragmentHost.swipeStartOffset));
                        fragmentHost.getClass();
                        fragmentHost.applyProgress();
                        return true;
                    }
                    // While blocked or animating, scrolls are ignored until those flags clear.
                    return false;
                }
                if (!fragmentHost.swipeBlocked && !fragmentHost.animating) {
                    if (fragmentHost.drawerDragging) {
                        // Once the drawer owns the gesture, it gets a copy of each scroll with x
                        // measured from the down point and y fixed at 0. A finger that went down
                        // at x 40 and is now at 160 reaches the drawer as x 120, following the
                        // DOWN at 0 sent when dragging began.
                        MotionEvent obtain2 = MotionEvent.obtain(0L, 0L, motionEvent2.getAction(), motionEvent2.getX() - motionEvent.getX(), 0.0f, 0);
                        fragmentHost.drawerLayout.onTouchEvent(obtain2);
                        obtain2.recycle();
                    } else {
                        // Scroll angle scaled so that straight vertical is 100
                        double abs2 = Math.asin(f2 / Math.sqrt(f2 * f2 + f * f)) / 1.5707963267948966 * 100.0;
                        // With no fragment to go back to, every Side is tried, not only
                        // swipeSides.
                        for (Side side3 : Side.values()) {
                            if (side3.matchesStart(fragmentHost.layoutDirection) && f <= fragmentHost.touchSlop
                                    || side3.matchesEnd(fragmentHost.layoutDirection) && f >= -fragmentHost.touchSlop
                                    || side3 == Side.TOP && f2 <= fragmentHost.touchSlop
                                    || side3 == Side.BOTTOM && f2 >= -fragmentHost.touchSlop) {
                                if (side3.isHorizontal()) {
                                    if (!(Math.abs(abs2) <= FragmentHost.angleThreshold)) {
                                        continue;
                                    }
                                } else if (!(Math.abs(abs2) >= 90.0f - FragmentHost.angleThreshold)) {
                                    continue;
                                }
                                fragmentHost.getCurrentFragment().getClass();
                                if (fragmentHost.canChildScroll((ViewGroup) fragmentHost.getFrontView(), motionEvent2, side3, fragmentHost.scrollCheckOptions)) {
                                    fragmentHost.swipeBlocked = true;
                                    return false;
                                }
                                // Only horizontal sides can open a drawer, and only a child whose
                                // gravity is exactly Gravity.START or Gravity.END on the matching
                                // side. Each drawer child must carry FrameLayout.LayoutParams, or
                                // the cast throws.
                                if (side3.isHorizontal() && fragmentHost.drawerLayout != null) {
                                    for (int i = 0; i < fragmentHost.drawerLayout.getChildCount(); i++) {
                                        int gravity = ((FrameLayout.LayoutParams) fragmentHost.drawerLayout.getChildAt(i).getLayoutParams()).gravity;
                                        // A drawer sits on the side of the swipe: hand the gesture to the drawer
                                        if ((gravity == Gravity.START && side3 == Side.START) || (gravity == Gravity.END && side3 == Side.END)) {
                                            // A DOWN at 0,0 starts the drawer's own tracking so
                                            // that the later relative x values line up with it.
                                            // The cancel makes the back and front views drop the
                                            // touch they were handling.
                                            MotionEvent obtain3 = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0);
                                            fragmentHost.drawerLayout.onTouchEvent(obtain3);
                                            obtain3.recycle();
                                            MotionEvent obtain4 = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, motionEvent2.getX(), motionEvent2.getY(), 0);
                                            if (fragmentHost.getBackView() != null) {
                                                fragmentHost.getBackView().onTouchEvent(obtain4);
                                            }
                                            if (fragmentHost.getFrontView() != null) {
                                                fragmentHost.getFrontView().onTouchEvent(obtain4);
                                            }
                                            obtain4.recycle();
                                            fragmentHost.swipeBlocked = false;
                                            fragmentHost.drawerDragging = true;
                                            return true;
                                        }
                                    }
                                }
                                // A matching side with no drawer blocks the swipe, but the loop
                                // goes on, so a later side can still hand the gesture to a drawer.
                                fragmentHost.swipeBlocked = true;
                            }
                        }
                    }
                }
                // Every path in this branch returns false except the drawer hand-off above,
                // including each scroll forwarded while the drawer is dragging.
                return false;
            default:
                return super.onScroll(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Same corner area as onDown; a tap there is consumed even when config is not a
                // BaseDialogFragment.
                if (motionEvent.getX() < ((CrossfadeLayout) this.target).actionBarSize && motionEvent.getY() < ((CrossfadeLayout) this.target).actionBarSize + ((CrossfadeLayout) this.target).statusbarHeight) {
                    BaseFragment baseFragment = ((CrossfadeLayout) this.target).config;
                    if (baseFragment instanceof BaseDialogFragment) {
                        ((BaseDialogFragment) baseFragment).onCornerTap();
                    }
                    return true;
                }
                return super.onSingleTapUp(motionEvent);
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.kind) {
            case 1:
                FragmentHost fragmentHost = (FragmentHost) this.target;
                // Only a fling during a running swipe counts. Its x velocity, which the detector
                // reports in pixels per second, must be at least 600, so only a rightward fling
                // qualifies.
                if (fragmentHost.swipeBlocked || fragmentHost.animating || !fragmentHost.swiping || fragmentHost.touchHelper == null || !(f >= 600.0f)) {
                    return false;
                }
                // animating and transition are reset before finishTracking and settle(false) run,
                // and returning true marks the fling as consumed.
                fragmentHost.animating = false;
                fragmentHost.transition = null;
                fragmentHost.finishTracking();
                fragmentHost.settle(false);
                return true;
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }
}
