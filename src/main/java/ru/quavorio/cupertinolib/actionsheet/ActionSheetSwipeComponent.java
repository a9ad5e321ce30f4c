/*
 * Turns a downward drag on an action sheet into swipe-to-dismiss. dispatchTouchEvent feeds each
 * event to the gesture helper's detector while not dismissing. On the first scroll, onScroll
 * either accepts the drag as a swipe or marks the gesture ignored. After that, finger travel
 * becomes progress, which applyProgress turns into sheet translation and scrim fade. A fast
 * downward fling, or a release past half, calls the controller's dismiss; a shorter release starts
 * an animation from the current progress. The flags swiping, ignoreGesture and dismissing are
 * shared by these callbacks and cleared by reset; setController must be called before touches are
 * handled.
 */
package ru.quavorio.cupertinolib.actionsheet;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import defpackage.ActionSheetController;
import defpackage.GestureHelper;
import defpackage.SheetAnimation;
import defpackage.SwipeCompleteListener;

public class ActionSheetSwipeComponent extends FrameLayout {
    /**
     * Downward fling speed that dismisses at once, in pixels per second as the detector reports
     * it.
     */
    private static final float DISMISS_VELOCITY = 1200.0F;

    /**
     * True once the current drag has been accepted as a sheet swipe.
     */
    public boolean swiping;
    /**
     * Fraction of contentHeight the sheet has been dragged down, from 0 to 1; it is kept after
     * reset because the release handler reads it.
     */
    public float progress;
    public ActionSheetController controller;
    /**
     * While true, dispatchTouchEvent intercepts every event and skips the detector.
     */
    public boolean dismissing;
    public int contentHeight;
    /**
     * Set when the current gesture was rejected; it stays set until the next up or cancel so the
     * gesture is not re-judged mid-drag.
     */
    public boolean ignoreGesture;
    public Rect tempRect = new Rect();
    public GestureHelper gestureHelper = new GestureHelper(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings count only after a swipe has started.
            if(ignoreGesture || dismissing || !swiping) return false;
            boolean shouldDismiss = velocityY >= DISMISS_VELOCITY;
            if(shouldDismiss) {
                dismissing = false;
                // The content (second child) gets a cancel so it drops its pending touch state
                // before the sheet closes.
                getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
                reset();
                dismiss();
                return true;
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The detector reports distanceY as previous minus current position, so a finger
            // moving down gives a negative value.
            if(ignoreGesture || dismissing) return false;
            if (!swiping) {
                // only a mostly vertical downward drag past the touch slop starts a swipe
                if (distanceY > -touchSlop || Math.abs(distanceY) * 0.5F <= Math.abs(distanceX)) {
                    ignoreGesture = true;
                    return false;
                }

                boolean swipingDown = distanceY <= -touchSlop && Math.abs(distanceY) * 0.5F > Math.abs(distanceX);
                if (swipingDown) {
                    View view = getChildAt(1);
                    // If a scrollable view under the finger can still scroll up, the drag is
                    // left to that view.
                    if (findScrollable((ViewGroup) view, e2, tempRect)) {
                        ignoreGesture = true;
                        return false;
                    }
                    // The height of the content is used to normalize progress; if it has not been
                    // measured yet, it is measured unconstrained to get its natural height.
                    int height = view.getMeasuredHeight();
                    if (height <= 0) {
                        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                        height = view.getMeasuredHeight();
                    }
                    contentHeight = height;
                    swiping = true;
                    // Every child gets a cancel so pressed buttons and scrolls stop once the sheet
                    // takes over the drag.
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, e2.getX(), e2.getY(), 0));
                    }
                    requestLayout();
                } else {
                    ignoreGesture = true;
                    return false;
                }
            }

            // Travel is measured from the original down point and clamped; with contentHeight 400,
            // a 100 px drag gives progress 0.25, an upward drag gives 0 and a 500 px drag gives 1.
            float transY = Math.min(contentHeight, Math.max(0, e2.getY() - e1.getY()));
            progress = transY / (float) contentHeight;

            applyProgress(ActionSheetSwipeComponent.this);
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true makes the detector report the down as handled, so dispatchTouchEvent
            // passes it on to the children.
            return true;
        }
    });
    public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public ActionSheetSwipeComponent(Context context) {
        super(context);
    }

    public void setController(ActionSheetController controller) {
        this.controller = controller;
    }

    /**
     * dismissing is set before the controller call so the rest of the gesture is swallowed.
     */
    public final void dismiss() {
        dismissing = true;
        controller.dismiss();
    }

    /**
     * Depth-first search that checks visible children before their parent and stops at the first
     * view under the touch that can scroll up.
     */
    public final boolean findScrollable(ViewGroup content, MotionEvent e, Rect tempRect) {
        if (content == null) return false;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                if (isScrollableAt(child, e, tempRect)) {
                    return true;
                }
                if (child instanceof ViewGroup && child.getVisibility() == View.VISIBLE) {
                    if (findScrollable(((ViewGroup) child), e, tempRect))
                        return true;
                }
            }
        }
        return isScrollableAt(content, e, tempRect);
    }

    // true if the view is visible under the touch point and can still scroll up
    public final boolean isScrollableAt(View view, MotionEvent e, Rect tempRect) {
        // The event is in this view's coordinates, so this view's global offset is added to
        // compare it with the child's global visible rect.
        Point offset = new Point();
        getGlobalVisibleRect(new Rect(), offset);
        view.getGlobalVisibleRect(tempRect);
        return view.getVisibility() == View.VISIBLE && tempRect.contains((int) e.getX() + offset.x, (int) e.getY() + offset.y) && view.canScrollVertically(-1);
    }

    /**
     * progress is left as is; the release branch reads it right after calling this.
     */
    public final void reset() {
        ignoreGesture = false;
        swiping = false;
        dismissing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        if (controller != null) {
            int action = ev.getAction() & MotionEvent.ACTION_MASK;
            if (!dismissing) {
                // When a dismissing fling is handled, the detector returns true and this branch is
                // skipped; onFling has already reset the flags.
                if (!gestureHelper.detector.onTouchEvent(ev)) {
                    if (action == MotionEvent.ACTION_DOWN) {
                        intercept = true;
                    } else {
                        switch (action) {
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                if (swiping) {
                                    reset();
                                    // Releasing past halfway (for example at 0.6) dismisses; at
                                    // 0.3 the sheet animates from 0.3 with dismissing set, so
                                    // touches stay intercepted while the flag is true.
                                    if (progress > 0.5F) {
                                        dismissing = false;
                                        dismiss();
                                    } else {
                                        dismissing = true;
                                        SheetAnimation animation = controller.animator.newAnimation();
                                        animation.setInterpolator(ActionSheetController.PREMIUM_INTERPOLATOR);
                                        animation.addEndListener(new SwipeCompleteListener(this));
                                        animation.setProgress(progress, true);
                                        animation.setVelocity(0d);
                                    }
                                } else if (ignoreGesture) {
                                    // Clears the rejection so the next gesture is judged afresh.
                                    reset();
                                }
                            }
                        }
                    }
                }
            } else {
                intercept = true;
            }
        }

        if (intercept) {
            return true;
        } else if (super.dispatchTouchEvent(ev)) {
            return true;
        }

        // An unconsumed down still returns true so this view keeps getting the gesture's later
        // events.
        return (ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN;
    }

    /**
     * With contentHeight 400 and progress 0.25, the sheet moves down 100 px and the scrim alpha
     * becomes 0.75.
     */
    public static void applyProgress(ActionSheetSwipeComponent thiz) {
        thiz.controller.sheetView.setTranslationY(thiz.contentHeight * thiz.progress);
        thiz.controller.scrimView.setAlpha(1f - thiz.progress);
    }

    public ActionSheetSwipeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionSheetSwipeComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ActionSheetSwipeComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
