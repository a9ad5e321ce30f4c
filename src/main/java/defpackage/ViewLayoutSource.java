/*
 * Exposes a view's size, start and end padding, and layout params.
 */
package defpackage;

import android.view.ViewGroup;

public interface ViewLayoutSource {
	int getWidth();

	int getHeight();

	int getPaddingStart();

	int getPaddingEnd();

	ViewGroup.LayoutParams getLayoutParams();
}
