package defpackage;

public final class LockWaiter {

    /**
     * Shared sentinel node with no thread and no successor.
     */
    public static final LockWaiter NONE = new LockWaiter(0);

    public volatile Thread thread;

    public volatile LockWaiter next;

    public LockWaiter() {
        // Stores the creating thread through Registry.state rather than writing the field
        // directly.
        Registry.state.setWaiterThread(this, Thread.currentThread());
    }

    // Creates the sentinel node without registering the current thread.
    public LockWaiter(int i) {
    }
}
