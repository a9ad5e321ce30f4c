/*
 * Closeable reference whose copy, close and finalization behavior is chosen by kind. Kind 0 copies
 * into a new kind 0 reference after a validity check, and any kind above 2 copies into kind 3 the
 * same way; both close through the parent. Kinds 1 and 2 return themselves from copy and ignore
 * close. On finalization, kind 0 logs the unclosed reference, reports the leak and closes it, and
 * kind 1 logs and deletes the shared reference directly. Any other kind only runs the parent
 * finalizer.
 */
package defpackage;

public final class TypedCloseableReference extends ClosableResource {
	public final int kind;

	public TypedCloseableReference(SharedRef closeable, LeakHandler leakHandler, Throwable stacktraceUponClosing, int i) {
		super(closeable, leakHandler, stacktraceUponClosing);
		this.kind = i;
	}

	@Override
	public final Object clone() {
		return switch (kind) {
			case 0 -> copy();
			case 1 -> copy();
			case 2 -> copy();
			default -> copy();
		};
	}

	@Override
	public final void close() {
		switch (kind) {
			case 1, 2 -> {
			}
			default -> super.close();
		}
	}

	@Override
	public final void finalize() throws Throwable {
		switch (kind) {
			case 0 -> {
				try {
					// Reading closed under the lock skips the warning for references that were
					// closed normally.
					synchronized (this) {
						boolean isClosed = this.closed;
						if (isClosed) {
							return;
						}
					}
					LogUtil.warn("DefaultCloseableReference", "Finalized without closing: %x %x (type = %s)", System.identityHashCode(this), System.identityHashCode(this.sharedReference), this.sharedReference.get().getClass().getName());

					leakHandler.reportLeak(this.sharedReference, this.stacktrace);

					// For kind 0, close reaches the parent close, which releases the reference.
					close();
				} finally {
					// The finally block runs the parent finalizer even when logging or leak
					// reporting throws.
					super.finalize();
				}
			}
			case 1 -> {
				try {
					synchronized (this) {
						if (this.closed) {
							return;
						}
					}
					LogUtil.warn("FinalizerCloseableReference", "Finalized without closing: %x %x (type = %s)", System.identityHashCode(this), System.identityHashCode(this.sharedReference), this.sharedReference.get().getClass().getName());
					// Kind 1 ignores close, so the shared reference is released here directly.
					this.sharedReference.deleteReference();

				} finally {
					super.finalize();
				}
			}
			default -> super.finalize();
		}
	}

	public TypedCloseableReference(Object closeable, ResourceReleaser releaser, LeakHandler leakHandler, Throwable stacktraceUponClosing, int i) {
		super(closeable, releaser, leakHandler, stacktraceUponClosing);
		this.kind = i;
	}

	@Override
	public final TypedCloseableReference copy() {
		int kind = this.kind;
		LeakHandler leakHandler = this.leakHandler;
		SharedRef sharedReference = this.sharedReference;
		Throwable stacktrace = this.stacktrace;
		return switch (kind) {
			case 0 -> {
				DrawableLoader.checkState(isValid());
				yield new TypedCloseableReference(sharedReference, leakHandler, stacktrace, 0);
			}
			// These kinds hand back the same instance, so every copy is this one object.
			case 1, 2 -> this;
			default -> {
				DrawableLoader.checkState(isValid());
				yield new TypedCloseableReference(sharedReference, leakHandler, stacktrace, 3);
			}
		};

	}
}
