/*
 * A Runnable with two behaviours, chosen by type, acts on a LongPressTouchListener's view. Type 0
 * asks the view's parent, if it has one, to stop intercepting touch events. Any other type first
 * cancels the listener's pending work. Then, if the view is enabled, is not long-clickable and
 * onLongPress returns true, it blocks parent interception, sends the view a cancel event and marks
 * the listener as intercepting.
 */
package defpackage;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchInterceptTask implements Runnable {
  public final int type;
  public final LongPressTouchListener listener;

  public TouchInterceptTask(LongPressTouchListener listener, int type) {
      this.type = type;
      this.listener = listener;
  }

  @Override
  public void run() {
      switch (this.type) {
          case 0:
              ViewParent parent = this.listener.view.getParent();
              if (parent != null) {
                  parent.requestDisallowInterceptTouchEvent(true);
                  return;
              }
              return;
          default:
              this.listener.cancelPending();
              View view = this.listener.view;
              // All three conditions must hold; onLongPress is called only when the view is
              // enabled and not long-clickable.
              if (view.isEnabled() && !view.isLongClickable() && this.listener.onLongPress()) {
                  view.getParent().requestDisallowInterceptTouchEvent(true);
                  long uptime = SystemClock.uptimeMillis();
                  // send a cancel event so the view drops its pressed state
                  MotionEvent motionEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                  view.onTouchEvent(motionEvent);
                  // The event goes back to the platform pool and must not be used after this call.
                  motionEvent.recycle();
                  // Set only after a handled long press.
                  this.listener.intercepting = true;
                  return;
              }
              return;
      }
  }
}
