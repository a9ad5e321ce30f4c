package defpackage;

public final class WaiterNode {

    /**
     * Shared sentinel node with no thread and no successor.
     */
    public static final WaiterNode NONE = new WaiterNode(0);

    public volatile Thread thread;

    public volatile WaiterNode next;

    public WaiterNode() {
        // Stores the creating thread through Scheduler.state rather than writing the field
        // directly.
        Scheduler.state.register(this, Thread.currentThread());
    }

    // Creates the sentinel node without registering the current thread.
    public WaiterNode(int i) {
    }
}
