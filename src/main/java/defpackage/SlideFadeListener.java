/*
 * Progress listener that slides and fades a view. Mode 0 moves it from startValue to 0 while
 * fading it in, and any other mode moves it from 0 to startValue while fading it out.
 */
package defpackage;

import android.view.View;

public final class SlideFadeListener implements ProgressListener {
	public final View view;
	public final float startValue;
	public final int mode;

	public SlideFadeListener(View view, float startValue, int mode) {
		this.mode = mode;
		this.view = view;
		this.startValue = startValue;
	}

	@Override
	public final void onProgress(AnimatedView animator) {
		float val = animator.progress;
		switch (mode) {
			case 0 -> {
				// At progress 0.25 with startValue 100, translation is 75 and alpha is 0.25.
				view.setTranslationX((1 - val) * this.startValue);
				view.setAlpha(val);
			}
			default -> {
				view.setTranslationX(this.startValue * val);
				view.setAlpha(1 - val);
			}
		}
	}
}
