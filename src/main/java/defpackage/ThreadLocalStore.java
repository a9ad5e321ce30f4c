package defpackage;

/**
 * This class provides a way to store some data per thread.
 */
public abstract class ThreadLocalStore {
  /**
   * Holds at most one state per thread.
   */
  public static final ThreadLocal<ThreadHolder> store =
      new ThreadLocal<ThreadHolder>();

  /**
   * Returns PerThreadState for current thread. If PerThreadState doesn't exist for current thread
   * then a new object is created associated with the current thread and returned.
   */
  public static ThreadHolder current() {
    ThreadHolder perThreadState = store.get();
    if (perThreadState == null) {
      // Created lazily on first use and bound to the calling thread.
      perThreadState = new ThreadReference(Thread.currentThread());
      store.set(perThreadState);
    }
    return perThreadState;
  }
}
