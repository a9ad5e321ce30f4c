/*
 * Lets apply push this listener's state to the host only while no view attach is pending. reset
 * clears the host's pending data and the flag together.
 */
package defpackage;

import android.view.View;

/**
 * Sets pending when view attached, checks if there's already pending task.
 */
public final class StateViewListener implements ViewListener {
	public int state;
	public final StateHost host;
	public boolean pending;

	public StateViewListener(StateHost activity) {
		this.host = activity;
		pending = false;
	}

	@Override
	public final void onViewAttached(@SuppressWarnings("unused") View view) {
		pending = true;
	}

	@Override
	public final void reset() {
		StateHost.clearPending(host);
		pending = false;
	}

	@Override
	public final void apply() {
		// While an attach is pending, apply does nothing, leaving the host's pendingTask and state
		// untouched.
		if (pending) {
			return;
		}
		StateHost host = this.host;
		// The host's pendingTask is cleared before the state is applied.
		host.pendingTask = null;
		StateHost.applyState(host, this.state);
	}
}
