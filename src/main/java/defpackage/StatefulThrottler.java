/*
 * Throttles dispatch of the latest important request so that dispatches are spaced at least 100 ms
 * apart. replaceRequest stores a copy of the newest important request and its status. scheduleNext
 * moves an idle throttler to SCHEDULED and queues mScheduledRunnable. onRequestComplete either
 * schedules one follow-up if another request arrived meanwhile or returns to IDLE. State and the
 * stored request are guarded by this instance's lock, while scheduling happens outside it.
 */
package defpackage;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Stateful schedule throttler.
 */
public final class StatefulThrottler {
  public final Executor mExecutor;
  public final ProducerSink mSink;
  /**
   * Set within this class only to IDLE, SCHEDULED or PENDING_AND_SCHEDULED.
   */
  public int mState;
  public long mLastScheduledTime;
  /**
   * Read here as the base for the 100 ms spacing.
   */
  public long mLastDispatchTime;
  public AdRequest2 mLastRequest;
  public int mLastStatusOfMostImportantRequest;
  public final TaskRunnable mDispatchRequestRunnable;
  public final TaskRunnable mScheduledRunnable;

  public StatefulThrottler(Executor executor, ProducerSink sink) {
    mExecutor = executor;
    mSink = sink;
    mDispatchRequestRunnable = new TaskRunnable(0, this);
    mScheduledRunnable = new TaskRunnable(1, this);
    mLastRequest = null;
    mLastStatusOfMostImportantRequest = 0;
    mState = IDLE;
    mLastScheduledTime = 0;
    mLastDispatchTime = 0;
  }

  /**
   * A request counts as important if its status is last, its status carries flag 4, or the request
   * passes AdRequest2.isValid.
   */
  public static boolean isImportant(AdRequest2 imageRequest, int status) {
    return Consumer.isLast(status)
            || Consumer.hasFlags(status, 4)
            || AdRequest2.isValid(imageRequest);
  }

  public final void scheduleNext() {
    boolean shouldScheduleDispatch = false;
    long thisDispatchTime = 0;
    long currentTime = SystemClock.uptimeMillis();
    synchronized (this) {
      // Nothing is scheduled unless the stored request is important.
      if (!isImportant(mLastRequest, mLastStatusOfMostImportantRequest)) {
        // Discard current frame.
        return;
      }

      // Ordinal 0 starts a new dispatch, and ordinal 2 records that another dispatch is needed
      // after the current one; other ordinals change nothing.
      int stateIndex = AdLoader2.ordinal(mState);
      if (stateIndex != 0) {
        if (stateIndex == 2) {
          mState = PENDING_AND_SCHEDULED;
        }
      } else {
        // Example: last dispatch at 1000 and now 1050 gives a dispatch time of 1100, a 50 ms
        // delay. At 1200 the delay is 0 and the runnable runs at once.
        thisDispatchTime = Math.max(mLastDispatchTime + 100, currentTime);
        mLastScheduledTime = currentTime;
        mState = SCHEDULED;
        shouldScheduleDispatch = true;
      }
    }

    if (shouldScheduleDispatch) {
      scheduleDelayed(thisDispatchTime - currentTime);
    }
  }

  /**
   * Positive delays go to a lazily created single-thread scheduler shared through CacheLock. Zero
   * or negative delays run the runnable on the calling thread.
   */
  public final void scheduleDelayed(long delay) {
    Runnable runnable = mScheduledRunnable;
    if (delay > 0) {
      synchronized (CacheLock.class) {
        if (CacheLock.scheduler == null) {
          CacheLock.scheduler = Executors.newSingleThreadScheduledExecutor();
        }
      }
      CacheLock.scheduler.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    } else {
      runnable.run();
    }
  }

  public final void onRequestComplete() {
    boolean shouldScheduleDispatch = false;
    long thisDispatchTime = 0;
    long currentTime = SystemClock.uptimeMillis();
    synchronized (this) {
      // A request arrived while one was in flight, so exactly one follow-up is scheduled with the
      // same 100 ms spacing.
      if (mState == PENDING_AND_SCHEDULED) {
        thisDispatchTime = Math.max(mLastDispatchTime + 100, currentTime);
        mLastScheduledTime = currentTime;
        mState = SCHEDULED;
        shouldScheduleDispatch = true;
      } else {
        mState = IDLE;
      }
    }
    if (shouldScheduleDispatch) {
      scheduleDelayed(thisDispatchTime - currentTime);
    }
  }

  /**
   * Replaces the last request and its status if the new one is important.
   *
   * @return true if the request was replaced, false otherwise
   */
  public final boolean replaceRequest(AdRequest2 imageRequest, int status) {
    if (!isImportant(imageRequest, status)) {
      return false;
    }

    AdRequest2 oldImageRequest;
    synchronized (this) {
      oldImageRequest = mLastRequest;
      // Stores AdRequest2.copyOf rather than the argument itself. The previous request is released
      // only after the lock is dropped.
      mLastRequest = AdRequest2.copyOf(imageRequest);
      mLastStatusOfMostImportantRequest = status;
    }
    AdRequest2.release(oldImageRequest);
    return true;
  }

  // states
  private static final int IDLE = 1;
  private static final int SCHEDULED = 2;
  private static final int PENDING_AND_SCHEDULED = 4;
}
