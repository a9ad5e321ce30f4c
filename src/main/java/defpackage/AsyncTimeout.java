/*
 * Keeps one process-wide queue of pending timeouts, guarded by lock and sorted by time left. The
 * queue is a singly linked list behind a sentinel node, and the sentinel is created together with
 * a daemon watchdog thread the first time anything is queued. enter inserts this timeout when a
 * timeout or deadline is configured, and exit unlinks it again, so the two calls must alternate.
 * timedOut is an empty hook for subclasses. newTimeoutException builds an InterruptedIOException
 * that carries an optional cause.
 */
package defpackage;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class AsyncTimeout extends Reader {
   /**
    * Sixty seconds, which is 60,000 ms. IDLE_TIMEOUT_NANOS holds the same span as 60,000,000,000
    * ns.
    */
   public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis((long)60);
   public static final Condition condition;
   public static final long IDLE_TIMEOUT_NANOS;
   /**
    * Sentinel at the front of the queue. Real entries start at head.next, and the sentinel's own
    * timeoutAt is never compared.
    */
   public static AsyncTimeout head;
   public static final ReentrantLock lock;
   public AsyncTimeout next;
   public boolean inQueue;
   public long timeoutAt;

   // Returns true if this timeout was queued but is no longer in the queue.
   public final boolean exit() {
      ReentrantLock lock = AsyncTimeout.lock;
      lock.lock();

      try {
         if (this.inQueue) {
            this.inQueue = false;

            // The scan starts at the sentinel so the first real entry can be unlinked too. Finding
            // this node returns false.
            for(AsyncTimeout node = head; node != null; node = node.next) {
               if (node.next == this) {
                  node.next = this.next;
                  this.next = null;
                  return false;
               }
            }

            // Reached when inQueue was set but no node links to this one any more.
            return true;
         } else {
            return false;
         }
      } finally {
         lock.unlock();
      }
   }

   public final void enter() {
      long timeoutNanos = this.timeoutNanos;
      boolean hasDeadline = this.hasDeadline;
      // With neither a timeout nor a deadline nothing is queued, and the matching exit returns
      // false.
      if (timeoutNanos != 0L || hasDeadline) {
         ReentrantLock lock = AsyncTimeout.lock;
         lock.lock();

         try {
            // Entering twice without an exit in between falls through to the IllegalStateException
            // below.
            if (!this.inQueue) {
               this.inQueue = true;
               if (head == null) {
                  head = new AsyncTimeout();
                  Thread watchdog = new WatchdogThread("Okio Watchdog");
                  watchdog.setDaemon(true);
                  watchdog.start();
               }

               long now = System.nanoTime();
               // Takes whichever ends first: a 5 s timeout with a deadline 3 s away gives
               // timeoutAt = now + 3 s.
               if (timeoutNanos != 0L && hasDeadline) {
                  this.timeoutAt = Math.min(timeoutNanos, this.deadlineNanoTime() - now) + now;
               } else if (timeoutNanos != 0L) {
                  this.timeoutAt = timeoutNanos + now;
               } else {
                  if (!hasDeadline) {
                     throw new AssertionError();
                  }

                  this.timeoutAt = this.deadlineNanoTime();
               }

               long remaining = this.timeoutAt - now;

               // The queue is kept sorted by remaining time; find the insertion point.
               AsyncTimeout prev = head;
               Preconditions.checkNotNull(prev);
               AsyncTimeout node;
               while (true) {
                  node = prev.next;
                  // The comparison is strict, so an entry with the same time left goes after
                  // existing ones and arrival order is kept.
                  if (node == null || remaining < node.timeoutAt - now) {
                     break;
                  }
                  prev = node;
               }

               this.next = node;
               prev.next = this;
               // Only a new front entry changes the earliest expiry, so only then is a thread
               // waiting on condition woken.
               if (prev == head) {
                  condition.signal();
               }

               return;
            }

            String message = "Unbalanced enter/exit";
            throw new IllegalStateException(message.toString());
         } finally {
            lock.unlock();
         }
      }
   }

   public IOException newTimeoutException(IOException cause) {
      InterruptedIOException exception = new InterruptedIOException("timeout");
      if (cause != null) {
         exception.initCause(cause);
      }

      return exception;
   }

   public void timedOut() {
   }

   static {
      ReentrantLock reentrantLock = new ReentrantLock();
      lock = reentrantLock;
      Condition newCondition = reentrantLock.newCondition();
      Preconditions.checkNotNullExpressionValue(newCondition, "newCondition(...)");
      condition = newCondition;
      long idleMillis = IDLE_TIMEOUT_MILLIS;
      IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(idleMillis);
   }
}
