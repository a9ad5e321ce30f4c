/*
 * Builds and checks ripple color state lists. createColorStateList maps the selected, focused and
 * default states to colors taken from a source list, with the alpha doubled by stateColor.
 * isEnabledAndActive tests whether a state set holds enabled plus an active state.
 */
package defpackage;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

public abstract class RippleColors {

	public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};

	public static final int[] STATE_FOCUSED = new int[]{android.R.attr.state_focused};

	public static final int[] STATE_SELECTED_PRESSED = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};

	public static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};

	public static final int[] STATE_ENABLED_PRESSED = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

	public static final String TAG = RippleColors.class.getSimpleName();

	/**
	 * Returns the given ripple color, or a transparent one when it is null. On API 27 and
	 * lower, warns when the default color is transparent but the enabled-pressed color is not.
	 */
	public static ColorStateList ensureNonTransparent(ColorStateList rippleColor) {
		if (rippleColor == null) {
			return ColorStateList.valueOf(Color.TRANSPARENT);
		} else {
			// 0x1b is API 27. A transparent default combined with a visible enabled-pressed color
			// only logs a warning, and the list is returned unchanged.
			if (Build.VERSION.SDK_INT <= 0x1b
					&& Color.alpha(rippleColor.getDefaultColor()) == 0
					&& Color.alpha(rippleColor.getColorForState(RippleColors.STATE_ENABLED_PRESSED, Color.TRANSPARENT))
					!= Color.TRANSPARENT) {
				Log.w(RippleColors.TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
			}

			return rippleColor;
		}
	}

	public static ColorStateList createColorStateList(ColorStateList rippleColor) {
		// The state lists are matched in order, so selected wins over focused. Every other state
		// falls through to StateSet.NOTHING and gets the pressed color.
		return new ColorStateList(
				new int[][]{
						STATE_SELECTED,
						STATE_FOCUSED,
						StateSet.NOTHING,
				},
				new int[]{
						stateColor(rippleColor, STATE_SELECTED_PRESSED),
						stateColor(rippleColor, STATE_FOCUSED),
						stateColor(rippleColor, STATE_PRESSED),
				}
		);
	}

	public static int stateColor(ColorStateList rippleColor, int[] state) {
		final int color;
		if (rippleColor != null) {
			color = rippleColor.getColorForState(state, rippleColor.getDefaultColor());
		} else {
			// A null source gives transparent, whose alpha stays 0 after doubling.
			color = Color.TRANSPARENT;
		}
		final int alpha = Color.alpha(color);
		// The alpha is doubled and capped at 255: 64 becomes 128, and 200 becomes 255 instead of
		// 400.
		int adjustedAlpha = Math.min(alpha * 2, 255);
		return ColorMath.setAlphaComponent(color, adjustedAlpha);
	}

	/**
	 * Checks if current state is enabled and pressed, focused or hovered.
	 */
	public static boolean isEnabledAndActive(int[] stateSet) {
		boolean enabled = false;
		boolean activeSet = false;
		for (int state : stateSet) {
			if (state == android.R.attr.state_enabled) {
				enabled = true;
			} else if (state == android.R.attr.state_focused
					|| state == android.R.attr.state_pressed
					|| state == android.R.attr.state_hovered) {
				activeSet = true;
			}
		}
		// Both must be present, so pressed without enabled, or enabled alone, returns false.
		return enabled && activeSet;
	}

}
