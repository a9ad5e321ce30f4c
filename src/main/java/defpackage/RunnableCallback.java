/*
 * Adapts a Runnable to the Callback interface: the runnable runs when onComplete fires, and its
 * visitor argument is ignored. The other callbacks do nothing.
 */
package defpackage;

public final class RunnableCallback implements Callback {
    public final Runnable runnable;

    public RunnableCallback(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onComplete(final ActionVisitor state) {
        this.runnable.run();
    }

    @Override
	public final void onVisit(ActionVisitor view) {

	}

    @Override
	public final void onCancel() {

	}

    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }
}
