/*
 * Lets a header view inside a CoordinatorLayout be dragged and flung by touch.
 * onInterceptTouchEvent decides on ACTION_DOWN whether a drag may start, records the pointer and
 * start y, and then claims the gesture once movement passes the touch slop. onTouchEvent moves the
 * header by each vertical delta, and on release flings it with an OverScroller driven by a posted
 * CallableRunnable. Both methods share activePointerId, lastTouchY, isDragging, the
 * VelocityTracker and the scroller. The code casts the header to ScrollableHeaderView and this
 * behavior to AppBarLayout$BaseBehavior, so each must be of that type or the cast throws.
 */
package defpackage;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout$BaseBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public abstract class HeaderScrollBehavior extends HeaderBehaviorBase {
    /**
     * Id of the pointer being tracked; -1 means no pointer, and it is set that way when a drag
     * ends.
     */
    public int activePointerId;
    public OverScroller scroller;
    public CallableRunnable flingRunnable;
    public boolean isDragging;
    /**
     * Y of the tracked pointer at the last handled event, in pixels; each move uses it to compute
     * its delta.
     */
    public int lastTouchY;
    /**
     * -1 until the first intercept call, which loads the scaled slop from ViewConfiguration once.
     */
    public int touchSlop = -1;

    public VelocityTracker velocityTracker;

    public HeaderScrollBehavior() {}

    public HeaderScrollBehavior(int childBehaviorId) {
        super(childBehaviorId);
    }

    public abstract int getTopOffset();

    public abstract int setHeaderTopBottomOffset(CoordinatorLayout parent, View header, int newOffset, int minOffset, int maxOffset);

    /**
     * Moves the header with no clamping, since the limits passed are the full int range.
     */
    public final void scrollHeader(CoordinatorLayout parent, View header, int offset) {
        setHeaderTopBottomOffset(parent, header, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View header, MotionEvent ev) {
        boolean flingHeader = false;
        boolean endDrag = false;

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // The tracked pointer may have left the event; the move is then ignored and the
                // event is not consumed.
                int activePointerIndex = ev.findPointerIndex(this.activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }

                int y = (int) ev.getY(activePointerIndex);
                // dy is positive when the finger moves up: lastTouchY 500 and y 480 give dy 20,
                // and the header moves to getTopOffset() - 20.
                int dy = this.lastTouchY - y;

                // We're being dragged so scroll the ABL
                this.lastTouchY = y;

                int minOffset;
                final ScrollableHeaderView treeHeader = (ScrollableHeaderView) header;
                // The lowest allowed offset: a down nested scroll range of 300 and a top inset of
                // 24 give -276, so the move is held within [-276, 0].
                minOffset = (- treeHeader.getDownNestedScrollRange()) + treeHeader.getTopInset();
                setHeaderTopBottomOffset(parent, header, getTopOffset() - dy, minOffset, 0);
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Velocity is computed in pixels per second for the tracked pointer.
                    velocityTracker.computeCurrentVelocity(1000);
                    float yvel = velocityTracker.getYVelocity(this.activePointerId);

                    final ScrollableHeaderView treeHeader = (ScrollableHeaderView) header;
                    {
                        // A fling may travel between minus the total scroll range and 0.
                        final int minOffset = - treeHeader.getTotalScrollRange();
                        // Any fling still posted is removed first, so two runnables never drive
                        // the header at once.
                        if (flingRunnable != null) {
                            header.removeCallbacks(flingRunnable);
                            flingRunnable = null;
                        }
                        if (scroller == null) {
                            scroller = new OverScroller(header.getContext());
                        }
                        // Flings only on the y axis, from the current offset at the release
                        // velocity, held within [minOffset, 0].
                        scroller.fling(
                                0,
                                getTopAndBottomOffset(),
                                0,
                                Math.round(yvel),
                                0, 0,
                                minOffset, 0);
                        // True means the fling still has distance to cover, so a runnable is
                        // posted for the next animation frame; otherwise the header is settled at
                        // once.
                        if (scroller.computeScrollOffset()) {
                            flingRunnable = new CallableRunnable(this, parent, header, 5);
                            WeakHashMap views = ViewRegistry.views;
                            ViewCaches.postOnAnimation(header, flingRunnable);
                        } else {
                            ((AppBarLayout$BaseBehavior) this).if__2(parent, treeHeader);
                            // When lift-on-scroll is on, the lifted state is recomputed straight
                            // away because no fling runnable will run.
                            if (treeHeader.liftOnScroll) {
                                treeHeader.setLiftedState(treeHeader.shouldLift(AppBarLayout$BaseBehavior.billing(parent)));
                            }
                        }
                        // Makes the method return true for this release even though isDragging is
                        // cleared below.
                        flingHeader = true;
                    }
                } else {
                    // No tracker means no drag began in the intercept step, so there is nothing to
                    // fling.
                    flingHeader = false;
                }
                endDrag = true;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                endDrag = true;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                // Tracking moves to another pointer: if the pointer at index 0 lifts, index 1 is
                // used, otherwise index 0; adding 0.5 rounds the new y.
                int newIndex = ev.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = ev.getPointerId(newIndex);
                this.lastTouchY = (int) (ev.getY(newIndex) + 0.5f);
        }

        // Release or cancel clears drag state and returns the tracker to its pool.
        if (endDrag) {
            isDragging = false;
            activePointerId = -1;
            if (this.velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        // On release the tracker was already fed above and is now null, so the same event is never
        // added twice.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        return this.isDragging || flingHeader;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View header, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        // A drag that has already begun is claimed only once movement exceeds the slop: with a
        // slop of 8, lastTouchY 100 and y 110 differ by 10, so the move is intercepted.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging) {
            if (activePointerId == -1) {
                return false;
            }
            int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            final int y = (int) ev.getY(pointerIndex);

            if (Math.abs(y - lastTouchY) > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }
        // A new gesture starts with no pointer tracked until the drag check passes.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;

            final int x = (int) ev.getX();
            final int y = (int) ev.getY();

            AppBarLayout$BaseBehavior behavior = (AppBarLayout$BaseBehavior) this;
            Reference scrollingChildRef = behavior.loadAd;
            // Only start a drag while the referenced scrolling child is shown and at its top
            boolean canDrag = true;
            // With no reference, dragging is allowed; a cleared reference, a hidden child or a
            // child that can still scroll up blocks it.
            if (scrollingChildRef != null) {
                View scrollingChild = (View) scrollingChildRef.get();
                canDrag = scrollingChild != null && scrollingChild.isShown() && !scrollingChild.canScrollVertically(-1);
            }
            // The touch must also land inside the header's bounds.
            isDragging = canDrag && parent.isPointInChildBounds(header, x, y);

            if (isDragging) {

                lastTouchY = y;
                this.activePointerId = ev.getPointerId(0);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }

                // Touching during a running fling stops it where it is and claims the gesture.
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Events are fed to the tracker only while one exists, that is, only after a drag has
        // begun.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }
}
