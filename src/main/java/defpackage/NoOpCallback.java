/*
 * Base Callback whose start, action, stop and finish dispatches do nothing, so subclasses override
 * only the hooks they need.
 */
package defpackage;

public abstract class NoOpCallback implements Callback {

    @Override
    public void dispatchStart() {

    }

    @Override
    public void dispatchAction(ActionVisitor visitor) {
    }

    @Override
    public void dispatchStop() {

    }

    @Override
    public void dispatchFinish() {

    }
}
