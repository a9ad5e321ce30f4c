/*
 * Forwards resume and completion results to a wrapped delegate, first replacing any ValueWrapper
 * with DownloadCounter.wrap of its value while other objects pass through unchanged. Resumption
 * calls the delegate directly, whereas completion goes through ResourceHelper.intercept and
 * BaseFactory.dispatch.
 */
package defpackage;

public class DelegatingProxy extends BaseDelegate implements Callback {

	public final ValueHolder2 delegate;
	public DelegatingProxy(ValueHolder2 delegate, AdPayload context) {
		super(context, true);
		this.delegate = delegate;
	}

	@Override
	public final void onResumed(Object obj) {
		Object result;
        if (obj instanceof ValueWrapper) {
			ValueWrapper data = (ValueWrapper) obj;
			result = DownloadCounter.wrap(data.value);
		} else {
			result = obj;
		}

        this.delegate.resume(result);
	}

	@Override
	public final boolean isScoped() {
		return true;
	}

	@Override
	public final void onCompleted(Object state) {
		ValueHolder2 delegate = this.delegate;
		Object result;
        if (state instanceof ValueWrapper) {
			ValueWrapper data = (ValueWrapper) state;
			result = DownloadCounter.wrap(data.value);
		} else {
			result = state;
		}

		BaseFactory.dispatch(ResourceHelper.intercept(delegate), result, null);
	}

	@Override
	public final Callback getParentCallback() {
		ValueHolder2 delegate = this.delegate;
		Callback parent = null;
		// Only a delegate that is itself a Callback is reported as the parent; any other delegate
		// yields null.
		if (delegate instanceof Callback) {
			parent = (Callback) delegate;
		}

        return parent;
	}
}
