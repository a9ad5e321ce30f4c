/*
 * Watches touches on a view, and once the pointer is dragged outside the view plus touch slop, may
 * start forwarding the gesture to a popup's list. On a down event it records the pointer and posts
 * two TouchInterceptTask runnables, one after tapTimeout and one after longPressDelay. Up and
 * cancel events remove them, and so does leaving the bounds. When the pointer leaves, onLongPress
 * decides whether to intercept. While intercepting, each event is moved into the list's
 * coordinates and forwarded, until the list refuses it or the gesture ends, and then
 * dismissOnTouch runs. Detaching from the window resets the state.
 */
package defpackage;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class LongPressTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {


    /**
     * Created once as task kind 1 and posted on each down after longPressDelay.
     */
    public TouchInterceptTask tapRunnable;


    /**
     * Set from the result of each onTouch call; while true, later events go to the popup's list.
     */
    public boolean intercepting = false;


    /**
     * Hides a showing popup. Returning true ends interception once forwarding stops.
     */
    public boolean dismissOnTouch() {
        Dismissible anchoredDismissHelper = this.dismissible();
        if (anchoredDismissHelper != null && anchoredDismissHelper.isShowing()) {
            anchoredDismissHelper.dismiss();
        }
        return true;
    }


    public final float touchSlop;


    public final int tapTimeout;


    public final int longPressDelay;


    /**
     * Removes both posted runnables; a runnable that was never created is skipped.
     */
    public final void cancelPending() {
        TouchInterceptTask touchInterceptTask = this.tapRunnable;
        View view = this.view;
        if (touchInterceptTask != null) {
            view.removeCallbacks(touchInterceptTask);
        }
        TouchInterceptTask touchInterceptTask2 = this.longPressRunnable;
        if (touchInterceptTask2 != null) {
            view.removeCallbacks(touchInterceptTask2);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Stops forwarding and forgets the pointer. Only longPressRunnable is removed here.
        this.intercepting = false;
        this.pointerId = -1;
        TouchInterceptTask touchInterceptTask = this.longPressRunnable;
        if (touchInterceptTask != null) {
            this.view.removeCallbacks(touchInterceptTask);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled;
        int actionMasked;
        boolean wasIntercepting = this.intercepting;
        View view = this.view;
        if (wasIntercepting) {
            Dismissible dismissible = this.dismissible();
            if (dismissible != null && dismissible.isShowing()) {
                DropDownListView dropDownListView = dismissible.getListView();
                if (dropDownListView != null && dropDownListView.isShown()) {
                    // Translate the event into the list's screen coordinates before forwarding it
                    MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(event);
                    int[] location = this.location;
                    view.getLocationOnScreen(location);
                    // The event gets the view's screen position added and the list's taken away.
                    // With the view at (100,200), the list at (80,400) and a touch at (10,10), the
                    // list gets (30,-190).
                    forwardedEvent.offsetLocation(location[0], location[1]);
                    dropDownListView.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(-location[0], -location[1]);
                    boolean forwarded = dropDownListView.forwardTouch(forwardedEvent, this.pointerId);
                    forwardedEvent.recycle();
                    actionMasked = event.getActionMasked();
                    // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL; forwarding goes on only
                    // while the list accepts the event and the gesture is still running.
                    if (forwarded && (actionMasked != 1 && actionMasked != 3)) {
                        this.intercepting = true;
                        return true;
                    }
                }
            }
            // Forwarding ended; keep intercepting only if the popup refuses to stop
            handled = !this.dismissOnTouch();
        } else {
            if (!view.isEnabled()) {
                handled = false;
            } else {
                actionMasked = event.getActionMasked();
                switch (actionMasked) {
                    // ACTION_DOWN. Both runnables are created once, then reused and posted again
                    // on each down.
                    case 0:
                        this.pointerId = event.getPointerId(0);
                        if (this.longPressRunnable == null) {
                            this.longPressRunnable = new TouchInterceptTask(this, 0);
                        }
                        view.postDelayed(this.longPressRunnable, this.tapTimeout);
                        if (this.tapRunnable == null) {
                            this.tapRunnable = new TouchInterceptTask(this, 1);
                        }
                        view.postDelayed(this.tapRunnable, this.longPressDelay);
                        handled = false;
                        break;
                    case 1:
                        this.cancelPending();
                        handled = false;
                        break;
                    case 2:
                        // ACTION_MOVE. A negative index means the tracked pointer is not in this
                        // event, so it is ignored.
                        int index = event.findPointerIndex(this.pointerId);
                        if (index >= 0) {
                            float x = event.getX(index);
                            float y = event.getY(index);
                            float slop = this.touchSlop;
                            // With a slop of 8 and a width of 100, x from -8 up to, but not
                            // including, 108 still counts as inside.
                            if (x >= -slop && y >= -slop) {
                                int width = view.getRight() - view.getLeft();
                                int height = view.getBottom() - view.getTop();
                                if (x < width + slop && y < height + slop) {
                                    handled = false;
                                    break;
                                }
                            }
                            // The pointer left the view (plus slop)
                            this.cancelPending();
                            // Stops the parent from taking over the events that follow, so they
                            // keep reaching this listener.
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            handled = this.onLongPress();
                        } else {
                            handled = false;
                        }
                        break;
                    case 3:
                        this.cancelPending();
                        handled = false;
                        break;
                    default:
                        handled = false;
                        break;
                }
            }

            if (handled) {
                // Cancel the view's own gesture handling
                long uptime = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }
        // The event that ends forwarding is still consumed, because wasIntercepting makes the
        // method return true.
        this.intercepting = handled;
        return handled || wasIntercepting;
    }
    public TouchInterceptTask longPressRunnable;

    /**
     * Reused buffer for the getLocationOnScreen calls while forwarding.
     */
    public final int[] location = new int[2];

    public final View view;

    /**
     * Tracked pointer from the last down event; set to -1 on detach.
     */
    public int pointerId;





    public abstract Dismissible dismissible();

    public abstract boolean onLongPress();

    public LongPressTouchListener(View view) {
        this.view = view;
        // The view is made long-clickable and registered for attach changes, so detaching resets
        // this listener.
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Halfway between the tap timeout and the long-press timeout; with 100 and 500 ms this
        // gives 300 ms.
        this.longPressDelay = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }
}
