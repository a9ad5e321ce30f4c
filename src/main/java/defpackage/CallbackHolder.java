/*
 * Holds one StateHolder reference, fixed at construction.
 */
package defpackage;

public final class CallbackHolder {
    public final StateHolder source;

    public CallbackHolder(StateHolder stateHolder) {
        this.source = stateHolder;
    }
}
