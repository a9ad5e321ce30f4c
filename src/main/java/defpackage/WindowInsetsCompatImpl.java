/*
 * Insets implementation that converts the platform's system gesture, mandatory system gesture and
 * tappable element insets to Insets2 when first requested. inset wraps the platform's inset result
 * in a new wrapper, and setStableInsets ignores its argument.
 */
package defpackage;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsImplBase {

	public Insets2 systemGestureInsets = null;
	public Insets2 mandatorySystemGestureInsets = null;
	public Insets2 tappableElementInsets = null;

	public WindowInsetsCompatImpl(WindowInsetsWrapper insets, WindowInsets wi) {
		super(insets, wi);
	}

	@Override
	public Insets2 getSystemGestureInsets() {
		// Each getter converts once and then returns the same cached Insets2 instance on every
		// later call.
		if (systemGestureInsets == null) {
			systemGestureInsets = Insets2.fromPlatform(
					platformInsets.getSystemGestureInsets());
		}
		return systemGestureInsets;
	}

	@Override
	public Insets2 getMandatorySystemGestureInsets() {
		if (mandatorySystemGestureInsets == null) {
			mandatorySystemGestureInsets =
					Insets2.fromPlatform(platformInsets.getMandatorySystemGestureInsets());
		}
		return mandatorySystemGestureInsets;
	}

	@Override
	public Insets2 getTappableElementInsets() {
		if (tappableElementInsets == null) {
			tappableElementInsets = Insets2.fromPlatform(platformInsets.getTappableElementInsets());
		}
		return tappableElementInsets;

	}

	@Override
	public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
		// The result is wrapped on its own, with null as the first argument, not tied to this
		// wrapper.
		return WindowInsetsWrapper.wrap(null, platformInsets.inset(left, top, right, bottom));
	}

	@Override
	public void setStableInsets(Insets2 insets) {
		// Intentionally left empty.
	}
}
