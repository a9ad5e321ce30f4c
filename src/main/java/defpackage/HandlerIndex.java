package defpackage;

/**
 * The number of the generated index's handler branch for a subscriber class.
 */
public final class HandlerIndex implements EventHandler {
    public final int index;

    public HandlerIndex(int index) {
        this.index = index;
    }
}
